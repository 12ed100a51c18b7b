/*
 * Draws a text button labeled with the mode's name inside a restart group, with TaskSupplier kind
 * 2 holding the mode and onSelect for the tap.
 */
package modes;

import app.core.ScopeUpdateScope;

import app.core.Composer;
import app.core.TaskSupplier;
import app.settings.TextLabel;

import capture.CaptureMode;
import capture.ComposableAction;

import functions.Function1;

import lambdas.ComposableLambdas;

import material.Buttons;

import ui.Modifier;

/**
 * Shows the current capture mode as a button; a tap hands the other mode to onSelect.
 */
public final class CaptureModeSelector {
    public static void content(CaptureMode mode, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1224400529);
        Buttons.textButton(new TaskSupplier(2, mode, onSelect), modifier, false, null, null, null,
                ComposableLambdas.rememberLambda(1598202114, new TextLabel(mode.name(), 0), composer), composer, 805306368, 510);
        // When the group ends with a scope, ComposableAction is set as its block with the same
        // arguments and changed flags, so the selector can be recomposed alone.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableAction(changed, 0, modifier, onSelect, mode);
        }
    }
}
