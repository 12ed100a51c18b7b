/*
 * Restart block that SliderSetting installs on its scope, holding the title, value, enabled and
 * onValueChange from that call.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerUtils;
import base.Unit;
import functions.Function1;
import functions.Function2;

/**
 * Re-invokes SliderSetting with the captured arguments. The int passed to invoke is discarded, and
 * ComposerUtils.updateChangedFlags(1) is always passed as changed.
 */
public final class SliderContentLambda implements Function2 {
    public final String title;
    public final float value;
    public final boolean enabled;
    public final Function1 onValueChange;

    /**
     * The changed argument is accepted but not stored.
     */
    public SliderContentLambda(String title, float value, boolean enabled, Function1 onValueChange, int changed) {
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes the captured float, so a restart re-enters SliderSetting with the value given to
        // the original call.
        SettingsUi.SliderSetting(this.title, this.value, this.enabled, this.onValueChange, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
