/*
 * Variants 0 and 1 draw a text button over a MutableState, passing selected in the button's third
 * argument position. The click action is a BooleanStateAction created once and kept in the
 * remembered slot. The two variants differ only in the number given to that action (5 or 6) and
 * the button text. Variant 2 forwards a ViewState and selected to StateViews.stateView. The
 * constructor used decides what type target holds.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.MutableState;

import base.Unit;

import capture.BooleanStateAction;

import functions.Function0;
import functions.Function2;

import material.Buttons;

import viewstate.ViewState;

import widgets.StateViews;

public final class ToggleButtonContent implements Function2 {

   public final int variant;

   // the state holder in variants 0 and 1, the view state otherwise
   public final Object target;
   /**
    * Goes to textButton in the third argument position for variants 0 and 1, and to stateView for
    * variant 2.
    */
   public final boolean selected;

   /**
    * Fixes variant 2; the last parameter is not stored.
    */
   public ToggleButtonContent(ViewState viewState, boolean selected, int unused) {
      this.variant = 2;
      this.target = viewState;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            MutableState state = (MutableState) this.target;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object onClick = composer.rememberedValue();
               // The action is created only when the slot is EMPTY and is not compared against
               // state, so it stays bound to the state seen when the slot was filled.
               if (onClick == ComposerDefaults.EMPTY) {
                  onClick = new BooleanStateAction(state, 5);
                  composer.updateRememberedValue(onClick);
               }

               Buttons.textButton((Function0) onClick, null, this.selected, null, null, null,
                     SettingsUi.dropdownButtonText, composer, 805306374, 506);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            MutableState state = (MutableState) this.target;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object onClick = composer.rememberedValue();
               if (onClick == ComposerDefaults.EMPTY) {
                  onClick = new BooleanStateAction(state, 6);
                  composer.updateRememberedValue(onClick);
               }

               Buttons.textButton((Function0) onClick, null, this.selected, null, null, null,
                     SettingsUi.selectButtonText, composer, 805306374, 506);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            ViewState source = (ViewState) this.target;
            Composer composer = (Composer) composerArg;
            // This branch ignores the incoming changed value and passes fresh flags built from 1.
            int flags = ComposerUtils.updateChangedFlags(1);
            StateViews.stateView(source, this.selected, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The variant comes from the caller; CardContent passes 0. Any value other than 0 or 1 reaches
    * the ViewState branch, where the cast of a MutableState target fails.
    */
   public ToggleButtonContent(boolean selected, MutableState holder, int variant) {
      this.variant = variant;
      this.selected = selected;
      this.target = holder;
   }
}
