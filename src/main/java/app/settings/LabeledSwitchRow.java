/*
 * Variant 0 lays out a full-width padded row holding a weighted text label and a toggle switch,
 * emitting the row node directly through the composer. Variant 1 forwards the same fields to
 * SettingsUi.SwitchSetting. When enabled is false, the label uses the scheme's content color at
 * half alpha, and enabled is also passed to the switch. The switch's change handler wraps onClick
 * in a CallbackAction held in the remembered slot and rebuilt only when onClick changes.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.CompositionLocalMap;

import base.Unit;

import callbacks.CallbackAction;

import jvm.Intrinsics;

import functions.Function1;
import functions.Function2;

import graphics.Colors;

import keys.CompositeKeys;

import layouts.Arrangements;
import layouts.RowMeasurePolicy;
import layouts.Rows;

import material.ColorScheme;
import material.ColorSchemeLocals;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeSetters;

import checks.Preconditions;

import text.TextStyle;

import ui.Alignment;
import ui.Modifier;
import ui.Modifiers;

public final class LabeledSwitchRow implements Function2 {

   public final int variant;
   public final String text;
   public final boolean enabled;
   public final boolean checked;
   public final Function1 onClick;

   /**
    * The trailing parameter only tells this constructor apart and is not stored; this constructor
    * always yields variant 1.
    */
   public LabeledSwitchRow(String text, boolean enabled, boolean checked, Function1 onClick, int unused) {
      this.variant = 1;

      this.text = text;
      this.enabled = enabled;
      this.checked = checked;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier rowModifier = layouts.Paddings.padding(layouts.Sizes.FILL_MAX_WIDTH,
                     14);
               RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY,
                     composer, 6);
               // The compound key hash is a long, folded to an int here so it can be stored and
               // compared below.
               int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier modifier = Modifiers.materialize(composer, rowModifier);
               NodeFactory constructorLambda = UiNodeSetters.CONSTRUCTOR;
               // Node emission keeps a fixed order: startReusableNode, then create or reuse the
               // node, then the setters and children. The node is closed by end(true) after the
               // switch. Dropping or moving that end would leave the composer's groups unbalanced.
               composer.startReusableNode();
               // inserting is true when this node has no earlier slot, so a new node is built;
               // otherwise the existing node is reused.
               if (composer.inserting) {
                  composer.createNode(constructorLambda);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
               ComposerUtils.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
               KeyHashSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
               // The key hash is rewritten only on insertion or when the remembered value differs
               // from the current hash.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
               }

               ComposerUtils.set(composer, UiNodeSetters.SET_MODIFIER, modifier);
               TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
               boolean enabled = this.enabled;
               long color;
               if (enabled) {
                  // Each color branch sits in its own replace group with a distinct key, so
                  // flipping enabled replaces the group instead of reading slots written by the
                  // other branch.
                  composer.startReplaceGroup(730111017);
                  color = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).contentColor;
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(730113170);
                  color = Colors.withAlpha(
                        ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).contentColor, 0.5F);
                  composer.end(false);
               }

               // weight validation, always passes for the constant weight
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // A weight of 1 with fill set to true gives the label the row width the switch does
               // not take, with the padding given here applied to it.
               Modifier textModifier = layouts.Paddings.padding(new LayoutWeightElement(1.0F, true),
                     0.0F, 0.0F, 12, 0.0F, 11);
               Texts.text(this.text, textModifier, color, 0L, 0L, 0L, 2, false, 1, 0, textStyle, composer, 0, 3120,
                     55288);
               Function1 onClick = this.onClick;
               // A new onClick yields a new CallbackAction, and the same onClick reuses the stored
               // one, so the switch never calls a stale callback.
               boolean changedInstance = composer.changed(onClick);
               Object onCheckedChange = composer.rememberedValue();
               if (changedInstance || onCheckedChange == ComposerDefaults.EMPTY) {
                  onCheckedChange = new CallbackAction(onClick, 1);
                  composer.updateRememberedValue(onCheckedChange);
               }

               material.Switches.toggleSwitch(this.checked, (Function1) onCheckedChange, null, enabled, null, composer,
                     0);
               // Closes the node opened by startReusableNode.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = ComposerUtils.updateChangedFlags(1);
            SettingsUi.SwitchSetting(this.text, this.enabled, this.checked, this.onClick, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds variant 0. Its parameter order puts enabled before text, unlike the other constructor,
    * so callers must not swap the two.
    */
   public LabeledSwitchRow(boolean enabled, String text, boolean checked, Function1 onClick) {
      this.variant = 0;

      this.enabled = enabled;
      this.text = text;
      this.checked = checked;
      this.onClick = onClick;
   }
}
