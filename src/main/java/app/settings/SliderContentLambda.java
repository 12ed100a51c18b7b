package app.settings;

import b4.c_2;
import b4.e_2;

/**
 * Re-invokes SliderSetting with the captured arguments. The int passed to h is discarded, and
 * C0.b_2.w(1) is always passed as changed.
 */
public final class SliderContentLambda implements e_2 {
    public final String title;
    public final float value;
    public final boolean enabled;
    public final c_2 onValueChange;

    public SliderContentLambda(String title, float value, boolean enabled, c_2 onValueChange, int changed) {
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C0.u_2 composer = (C0.u_2) obj;
        ((Number) obj2).intValue();
        SettingsUi.SliderSetting(this.title, this.value, this.enabled, this.onValueChange, composer, C0.b_2.w(1));
        return O3.p_2.a;
    }
}
