/*
 * Takes the incoming PaddingValues, pads a fill-max-size modifier with them, and shows a lazy
 * column with 16-unit content padding on every side and 12-unit spacing between items. The
 * column's items come from a ListContent built over values, content and state. That ListContent
 * stays in the remembered slot until any of the three inputs changes.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.MutableState;
import app.core.State;

import base.Unit;

import functions.Function1;
import functions.Function3;

import java.util.Map;

import layouts.Arrangements;
import layouts.PaddingValues;
import layouts.SpacedArrangement;

import lazylist.LazyLists;

import lists.ListContent;

import ui.Modifier;

public final class PaddedContent implements Function3 {
   public final Map values;
   public final State state;
   public final SettingsActions content;

   public PaddedContent(Map values, MutableState state, SettingsActions content) {
      this.values = values;
      this.state = state;
      this.content = content;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingValues padding = (PaddingValues) paddingArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When bits 1 and 2 of changed say nothing about padding, the composer is asked directly: 4
      // marks padding as changed and 2 as unchanged. For example, changed 0 with a new padding
      // becomes 4.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // The mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when those bits
      // equal 18, meaning bits 1 and 4 are set and bit 0 is clear; for example, changed 18 with
      // padding unchanged.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Modifier modifier = layouts.Paddings.padding(layouts.Sizes.FILL_MAX_SIZE, padding);
         float spacing = 16;
         PaddingValues contentPadding = new PaddingValues(spacing, spacing, spacing, spacing);
         SpacedArrangement arrangement = Arrangements.spacedBy(12);
         Map values = this.values;
         boolean valuesChanged = composer.changedInstance(values);
         State state = this.state;
         // Bitwise | instead of || makes every changed check run on each pass, in the same order,
         // whatever the earlier results were.
         boolean stateChanged = valuesChanged | composer.changed(state);
         SettingsActions content = this.content;
         boolean changedAny = stateChanged | composer.changedInstance(content);
         Object lambdaInstance = composer.rememberedValue();
         if (changedAny || lambdaInstance == ComposerDefaults.EMPTY) {
            lambdaInstance = new ListContent(values, content, state, 1);
            composer.updateRememberedValue(lambdaInstance);
         }

         LazyLists.lazyColumn(modifier, null, contentPadding, arrangement, null, null, false, null,
               (Function1) lambdaInstance, composer, 24960);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
