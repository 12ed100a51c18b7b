/*
 * Draws a radio button that is selected when kind equals target. Its click action is a
 * SetFalseAction over kind, state and onClick, stored in the remembered slot and rebuilt when
 * onClick or kind changes. StyledCard uses it as the trailing content of each option row, passing
 * the option's index as kind.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.MutableState;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import material.RadioButtons;

public final class SelectableItem implements Function2 {
   public final int kind;
   public final int target;
   public final Function1 onClick;
   public final MutableState state;

   public SelectableItem(int kind, int target, MutableState state, Function1 onClick) {
      this.kind = kind;
      this.target = target;
      this.onClick = onClick;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         int kind = this.kind;
         boolean isSelected = kind == this.target;
         Function1 onClick = this.onClick;
         // Bitwise | keeps both comparisons running on every pass, so neither check is skipped
         // after the other reports a change.
         boolean changedAny = composer.changed(onClick) | composer.changedInt(kind);
         Object action = composer.rememberedValue();
         if (changedAny || action == ComposerDefaults.EMPTY) {
            action = new SetFalseAction(kind, 1, this.state, onClick);
            composer.updateRememberedValue(action);
         }

         RadioButtons.radioButton(isSelected, (Function0) action, null, true, null, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
