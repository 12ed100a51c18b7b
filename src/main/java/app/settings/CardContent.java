/*
 * Renders one setting row in variant 0 as a list item built from three remembered child lambdas:
 * the title text, the item at position limit in items, and a toggle button bound to the state.
 * Variant 1 instead forwards every field and the click callback to SettingsUi.DropdownSetting. The
 * constructor used fixes the variant. target holds a differently typed object for each variant, so
 * invoke casts it by variant.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerUtils;
import app.core.MutableState;

import base.Unit;

import functions.Function1;
import functions.Function2;

import java.util.ArrayList;

import lambdas.ComposableLambdas;

import material.ListItems;

public final class CardContent implements Function2 {

   public final int variant;
   public final String title;
   public final ArrayList items;
   /**
    * IndexedTextLabel reads this as a position in items; a position outside the list shows empty
    * text.
    */
   public final int limit;
   public final boolean selected;

   // the state holder in variant 0, the click callback otherwise
   public final Object target;

   public CardContent(String title, ArrayList items, int limit, boolean selected, MutableState state) {
      this.variant = 0;

      this.title = title;
      this.items = items;
      this.limit = limit;
      this.selected = selected;
      this.target = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            // Valid only for the first constructor; the cast fails if target holds the Function1
            // of variant 1.
            MutableState state = (MutableState) this.target;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ListItems.listItem(
                  ComposableLambdas.rememberLambda(1283644090, new TextLabel(this.title, 3), composer),
                  null,
                  ComposableLambdas.rememberLambda(2074735165, new IndexedTextLabel(this.limit, this.items), composer),
                  ComposableLambdas.rememberLambda(-1692838081, new ToggleButtonContent(this.selected, state, 0), composer),
                  null,
                  0.0F,
                  0.0F,
                  composer,
                  199686,
                  470
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Function1 onClick = (Function1) this.target;
            Composer composer = (Composer) composerArg;
            // This branch ignores the incoming changed value and passes fresh flags built from 1.
            int flags = ComposerUtils.updateChangedFlags(1);
            SettingsUi.DropdownSetting(this.title, this.items, this.limit, this.selected, onClick, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The last parameter only tells this signature apart from the state-based constructor; its
    * value is not stored.
    */
   public CardContent(String title, ArrayList items, int limit, boolean selected, Function1 onClick, int unused) {
      this.variant = 1;

      this.title = title;
      this.items = items;
      this.limit = limit;
      this.selected = selected;
      this.target = onClick;
   }
}
