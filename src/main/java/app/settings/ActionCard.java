/*
 * Kind 0 builds an app bar whose action slot is a remembered lambda wrapping a second ActionCard
 * of kind 1 with the same onClick. Kind 1 draws a text button that calls onClick directly. One
 * class therefore serves as both the bar content and the nested button content.
 */
package app.settings;

import app.core.Composer;

import base.Unit;

import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdas;

import material.AppBars;
import material.Buttons;

public final class ActionCard implements Function2 {
   public final int kind;
   public final Function0 onClick;

   public ActionCard(Function0 onClick, int kind) {
      this.kind = kind;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The nested instance goes through rememberLambda with a fixed key, so the same
               // content lambda is kept across recompositions.
               AppBars.appBar(SettingsUi.appBarTitle, ComposableLambdas.rememberLambda(-1673296, new ActionCard(this.onClick, 1), composer),
                     null, 0.0F, null, null, composer, 390);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Buttons.textButton(this.onClick, null, false, null, null, null, SettingsUi.dialogButtonText, composer,
                     805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
