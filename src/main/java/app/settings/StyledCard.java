/*
 * Kind 0 renders one selectable option: a full-width clickable list item with the label string as
 * headline and a SelectableItem radio button in its trailing slot. The row click and the radio
 * each build their own SetFalseAction over the same index, state and onClick. Any other kind
 * forwards action, index, state as a SectionList and label as a ComposableLambda to
 * Sections.section. The loosely typed fields are cast per kind, so callers must pass types that
 * match the kind.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.MutableState;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import material.ListItems;

import sections.SectionList;
import sections.Sections;

import ui.Modifier;

public final class StyledCard implements Function2 {
   public final int kind;
   public final Object action;
   public final int index;
   public final Object state;
   public final Object label;
   /**
    * In kind 0, the value compared against index to mark the radio as selected. In other kinds, it
    * is combined with 1 into the flags for section.
    */
   public final int flags;

   public StyledCard(Object action, int index, Object state, Object label, int flags, int kind) {
      this.kind = kind;
      this.action = action;
      this.index = index;
      this.state = state;
      this.label = label;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Function1 onClick = (Function1) this.action;
            MutableState state = (MutableState) this.state;
            String title = (String) this.label;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               FillElement fillMaxWidth = layouts.Sizes.FILL_MAX_WIDTH;
               boolean changedInstance = composer.changed(onClick);
               int index = this.index;
               // The click action is rebuilt when onClick or index changes; bitwise | keeps both
               // comparisons running.
               boolean changedAny = changedInstance | composer.changedInt(index);
               Object lambdaInstance = composer.rememberedValue();
               if (changedAny || lambdaInstance == ComposerDefaults.EMPTY) {
                  lambdaInstance = new SetFalseAction(index, 0, state, onClick);
                  composer.updateRememberedValue(lambdaInstance);
               }

               // The clickable covers the whole row, so a tap anywhere on it runs the stored
               // action, not only a tap on the radio.
               Modifier modifier = ui.Clickables.clickable(fillMaxWidth, null, (Function0) lambdaInstance, 15);
               ListItems.listItem(ComposableLambdas.rememberLambda(443527435, new TextLabel(title, 1), composer),
                     modifier, null,
                     ComposableLambdas.rememberLambda(-891721520, new SelectableItem(index, this.flags, state, onClick),
                           composer),
                     null, 0.0F, 0.0F, composer, 196614, 476);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            SectionList sectionList = (SectionList) this.state;
            ComposableLambda content = (ComposableLambda) this.label;
            Composer composer = (Composer) composerArg;
            // Sets bit 0 on the stored flags before updating them; for example, flags 4 becomes 5.
            int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
            Sections.section(this.action, this.index, sectionList, content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
