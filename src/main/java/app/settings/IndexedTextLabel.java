/*
 * Shows either the string at index in a list (variant 0) or a placeholder for a Modifier (variant
 * 1). The two constructors fix the variant, and source holds the list or the modifier to match.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerUtils;

import base.Unit;

import functions.Function2;

import java.util.ArrayList;

import material.Texts;

import ui.Modifier;

import widgets.Placeholders;

public final class IndexedTextLabel implements Function2 {

   public final int variant;
   public final Object source;
   public final int index;

   public IndexedTextLabel(int index, ArrayList source) {
      this.variant = 0;

      this.source = source;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            ArrayList items = (ArrayList) this.source;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               int index = this.index;
               // The bounds check turns any out-of-range index into null, which is shown as empty
               // text. With 3 items, index 3 or -1 gives empty and index 2 gives the last item. A
               // null element also shows empty.
               String text = (String) (index >= 0 && index < items.size() ? items.get(index) : null);
               Texts.text(text == null ? "" : text, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120,
                     120830);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Modifier source = (Modifier) this.source;
            Composer composer = (Composer) composerArg;
            Placeholders.placeholder(source, composer, ComposerUtils.updateChangedFlags(1), this.index);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The middle parameter only separates this signature from the list constructor and is
    * discarded.
    */
   public IndexedTextLabel(Modifier source, int unused, int index) {
      this.variant = 1;

      this.source = source;
      this.index = index;
   }
}
