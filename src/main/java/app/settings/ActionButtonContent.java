/*
 * Supplies two composable bodies over one MutableState, chosen by variant. Variant 0 draws a text
 * button whose click action is a BooleanStateAction. That action is built once and kept in the
 * composer's remembered slot. Any other variant draws a full-width text field bound to the state's
 * String value, with a StateSetter as its change handler. Both bodies run only when shouldExecute
 * accepts the incoming changed flags. Otherwise skipToGroupEnd keeps the earlier output.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.MutableState;

import base.Unit;

import capture.BooleanStateAction;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import input.StateSetter;

import material.Buttons;
import material.TextFields;

public final class ActionButtonContent implements Function2 {
   /**
    * Chooses the body in invoke: 0 gives the button, and any other value, negative ones included,
    * gives the text field.
    */
   public final int variant;
   /**
    * The text-field branch casts its value to String without a check, so a non-String value fails
    * there.
    */
   public final MutableState state;

   public ActionButtonContent(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Bit 0 and the lower two bits of changed go to shouldExecute; when those two bits
            // equal 2, the second argument is false.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object onClick = composer.rememberedValue();
               // EMPTY marks a slot that was never filled, so the action is built on first
               // composition and then reused. It is not compared against state, unlike the
               // text-field branch below.
               if (onClick == ComposerDefaults.EMPTY) {
                  onClick = new BooleanStateAction(this.state, 4);
                  composer.updateRememberedValue(onClick);
               }
               Buttons.textButton((Function0) onClick, null, false, null, null, null, SettingsUi.actionButtonText,
                     composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               MutableState state = this.state;
               String value = (String) state.getValue();
               FillElement fillMaxWidth = layouts.Sizes.FILL_MAX_WIDTH;
               // Asking changed(state) before reading the slot ties the setter to the current
               // state: a different state instance forces a new StateSetter.
               boolean stateChanged = composer.changed(state);
               Object onValueChange = composer.rememberedValue();
               if (stateChanged || onValueChange == ComposerDefaults.EMPTY) {
                  onValueChange = new StateSetter(state, 1);
                  composer.updateRememberedValue(onValueChange);
               }
               TextFields.textField(
                  value,
                  (Function1) onValueChange,
                  fillMaxWidth,
                  false,
                  null,
                  SettingsUi.textFieldLabel,
                  null,
                  null,
                  null,
                  true,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  12583296
               );
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
