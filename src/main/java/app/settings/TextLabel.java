/*
 * Draws one text composable whose arguments depend on variant. Variants 0, 2 and 4 make the same
 * call with default arguments. Variants 1 and 3 pass one fixed set of non-default arguments, the
 * same set IndexedTextLabel uses. Any other variant masks the text. Each branch recomposes only
 * when shouldExecute accepts the changed flags.
 */
package app.settings;

import app.core.Composer;

import base.Unit;

import functions.Function2;

import material.Texts;

import strings.StringChecks;

public final class TextLabel implements Function2 {

   /**
    * Any int is accepted: values above 4, and negatives such as -1, all fall to the masked branch.
    */
   public final int variant;

   public final String text;

   public TextLabel(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // This call matches variants 2 and 4, and variant 1 matches 3. CardContent picks 3
               // for its title and StyledCard picks 1 for its label.
               Texts.text(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Texts.text(this.text, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Texts.text(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Texts.text(this.text, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Texts.text(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Whatever StringChecks.isBlank accepts shows the dash. Otherwise eight dots are shown
            // whatever the text's length, and the real text is never drawn.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // masked display: a dash when empty, dots otherwise
               Texts.text(StringChecks.isBlank(this.text) ? "—" : "••••••••", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
