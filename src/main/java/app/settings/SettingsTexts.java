package app.settings;

import com.app.geotagvideocamera.R;

import functions.Function2;

/**
 * Settings texts by kind: 4 the app bar's title, 5 the picker dialog's confirm slot (empty), 6 the text field's label.
 */
public final class SettingsTexts implements Function2 {
    public final int kind;

    public SettingsTexts(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int textRes = kind == 4 ? R.string.settings_title : kind == 6 ? R.string.value_label : 0;
        return SettingsLambda.text(textRes, (app.core.Composer) composer, (Integer) changed);
    }
}
