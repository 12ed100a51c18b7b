package app.settings;

import app.core.Composer;

import base.Unit;

import com.app.geotagvideocamera.R;

import functions.Function2;

import material.Texts;

/**
 * The settings screen's static button texts by kind: 0 Close, 1 none, 2 Change, 3 Edit, 4 Save, 5 Cancel.
 */
public final class SettingsLambda implements Function2 {
    private static final int[] TEXTS = {R.string.close, 0, R.string.change, R.string.edit, R.string.save, R.string.cancel};
    public final int kind;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return text(TEXTS[kind], (Composer) composer, (Integer) changed);
    }

    /**
     * Draws the string resource textRes (nothing for 0) as plain text.
     */
    public static Object text(int textRes, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (textRes != 0) {
                Texts.text(composer.context.getString(textRes), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
