/*
 * Variant 0 draws a card using the theme's medium shape, whose content is a remembered TextColumn
 * of variant 1 over the same fields. Variant 1 emits a full-width column node with 4-unit vertical
 * padding and 4-unit spacing. Inside it sits one rounded card per string in items, each holding a
 * StyledCard of kind 0 that receives the item's position as its index. onClick, state and flags
 * pass unchanged to every card, so all options share one state and one selected value.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import app.core.Composer;
import app.core.ComposerUtils;
import app.core.CompositionLocalMap;
import app.core.MutableState;

import base.Unit;

import jvm.Intrinsics;

import collections.CollectionChecks;

import functions.Function1;
import functions.Function2;

import java.util.ArrayList;

import keys.CompositeKeys;

import lambdas.ComposableLambdas;

import layouts.Arrangements;
import layouts.ColumnMeasurePolicy;
import layouts.Columns;

import material.Cards;
import material.ShapeLocals;
import material.Shapes;

import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeSetters;

import shapes.RoundedCornerShape;
import shapes.RoundedCorners;

import ui.Alignment;
import ui.Modifier;
import ui.Modifiers;

public final class TextColumn implements Function2 {

   public final int variant;
   public final ArrayList items;
   public final Function1 onClick;
   public final MutableState state;
   /**
    * Passed through to each StyledCard, where kind 0 compares it with an option's index to decide
    * which radio is selected.
    */
   public final int flags;

   public TextColumn(ArrayList items, Function1 onClick, MutableState state, int flags, int variant) {
      this.variant = variant;
      this.items = items;
      this.onClick = onClick;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      switch (variant) {
         case 0: {
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Cards.card(null, ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, 0L, 0L, 2, 0.0F,
                     ComposableLambdas.rememberLambda(420791748,
                           new TextColumn(this.items, this.onClick, this.state, this.flags, 1), composer),
                     composer, 12607488, 109);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               FillElement fillMaxWidth = layouts.Sizes.FILL_MAX_WIDTH;
               float spacing = 4;
               Modifier columnModifier = layouts.Paddings.padding(fillMaxWidth, 0.0F, spacing, 1);
               ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(spacing),
                     Alignment.START, composer, 6);
               int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier modifier = Modifiers.materialize(composer, columnModifier);
               NodeFactory constructorLambda = UiNodeSetters.CONSTRUCTOR;
               // The same node order applies as in LabeledSwitchRow: start the node, create or
               // reuse it, run the setters, emit the children, and end with end(true).
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructorLambda);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
               ComposerUtils.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
               KeyHashSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
               }

               ComposerUtils.set(composer, UiNodeSetters.SET_MODIFIER, modifier);
               // Wraps the per-item cards in a replace group keyed by a constant; it is closed by
               // end(false) before the node's end(true).
               composer.startReplaceGroup(-1246123772);
               ArrayList list = this.items;
               int size = list.size();
               int position = 0;
               int index = 0;
               // position walks the list while index counts the cards emitted. Both start at 0 and
               // advance together, so index always equals the item's position.
               while (position < size) {
                  Object item = list.get(position);
                  position++;
                  int nextIndex = index + 1;
                  // index can only go negative after int overflow; the check throws instead of
                  // passing a negative index on.
                  if (index < 0) {
                     CollectionChecks.throwIndexOverflow();
                     throw null;
                  }

                  // Every element must be a String; any other type fails this cast.
                  String text = (String) item;
                  // A fresh shape with corner size 12 is created for each item.
                  RoundedCornerShape shape = RoundedCorners.create(12);
                  Cards.card(layouts.Sizes.FILL_MAX_WIDTH, shape, 0L, 0L, 0, 0.0F,
                        ComposableLambdas.rememberLambda(-389949011,
                              new StyledCard(this.onClick, index, this.state, text, this.flags, 0), composer),
                        composer, 12607494, 108);
                  index = nextIndex;
               }

               // The inner replace group must close before the node's own group.
               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
