package app.settings;

import C0.B0_2;
import C0.I0_2;
import C0.L0_2;
import C0.f0_2;
import C0.k0_2;
import C0.p0_2;

import java.util.Arrays;

import y1.O_2;

import z0.A1_2;
import z0.J1_2;
import z0.L1_2;
import z0.d0_2;
import z0.j1_2;

import K0.f;
import K0.l_2;
import b4.a;
import b4.c_2;
import b4.e_2;
import c4.j_2;

/**
 * kind picks the body: 0 is the slider column, 1 is the text row, and other values re-invoke
 * TextFieldSetting. For 0, value is the slider state and onChange the callback. For 1, onChange is
 * the open flag.
 */
public final class SettingContentLambda implements e_2 {
    public final int kind;
    public final String title;
    public final Object value;
    public final boolean enabled;
    public final Object onChange;

    public SettingContentLambda(String title, Object value, boolean enabled, Object onChange, int kind) {
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                p0_2 sliderState = (p0_2) this.value;
                c_2 onValueChange = (c_2) this.onChange;
                C0.u_2 composer = (C0.u_2) obj;
                int changed = (Integer) obj2;
                // Composes unless the low bits read exactly 2.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    O0.n_2 modifierCompanion = O0.n_2.a;
                    O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 14);
                    e0.r_2 measurePolicy = e0.p_2.a(e0.i.c, O0.c_2.Y, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    B0_2 currentCompositionLocalMap = composer.l();
                    O0.q_2 materializedModifier = O0.a.c(composer, paddedModifier);
                    n1.i nodeFactory = n1.j_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    C0.b_2.u(composer, n1.j_2.f, measurePolicy);
                    C0.b_2.u(composer, n1.j_2.e, currentCompositionLocalMap);
                    n1.h_2 setCompositeKeyHash = n1.j_2.g;
                    if (composer.S || !j_2.a(composer.K(), hashCode)) {
                        D1.n_2.u(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    C0.b_2.u(composer, n1.j_2.d, materializedModifier);
                    O_2 textStyle = ((J1_2) composer.j(L1_2.a)).j;
                    A1_2.b(this.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    float sliderValue = sliderState.g();
                    h4.a valueRange = new h4.a(4.0f, 20.0f);
                    // 16 intervals between 4 and 20 give 15 inner stops, so there are 17 positions
                    // one unit apart.
                    int steps = (int) 16.0f - 1;
                    boolean zChanged = composer.c(4.0f) | composer.c(1.0f) | composer.f(sliderState) | composer.c(20.0f);
                    Object objRememberedValue = composer.K();
                    f0_2 emptyMarker = C0.n_2.a;
                    if (zChanged || objRememberedValue == emptyMarker) {
                        objRememberedValue = new I0_2(11, sliderState);
                        composer.f0(objRememberedValue);
                    }
                    final c_2 onSliderChange = (c_2) objRememberedValue;
                    // Rebuilt when either onValueChange or sliderState differs, so the handler
                    // never holds a stale callback.
                    boolean zChanged2 = composer.f(onValueChange) | composer.f(sliderState);
                    Object objRememberedValue2 = composer.K();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new L0_2(3, onValueChange, sliderState);
                        composer.f0(objRememberedValue2);
                    }
                    final a onValueChangeFinished = (a) objRememberedValue2;
                    j1_2.b(sliderValue, onSliderChange, null, this.enabled, valueRange, steps, onValueChangeFinished, null, null, composer, 0);
                    // %.0f rounds half-up, so 7.5 shows as "8". Display rounding is separate from
                    // the truncation applied when the value is stored.
                    A1_2.b(String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(sliderState.g())}, 1)), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return O3.p_2.a;
            }
            case 1: {
                String str = (String) this.value;
                k0_2 mutableState = (k0_2) this.onChange;
                C0.u_2 composer2 = (C0.u_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    f titleContent = l_2.d(294442054, new TextLabel(this.title, 4), composer2);
                    f valueContent = l_2.d(-1817146871, new TextLabel(str, 5), composer2);
                    f buttonContent = l_2.d(1070094475, new ToggleButtonContent(this.enabled, mutableState, 1), composer2);
                    d0_2.a(titleContent, null, valueContent, buttonContent, null, 0.0f, 0.0f, composer2, 199686, 470);
                } else {
                    composer2.Q();
                }
                return O3.p_2.a;
            }
            default: {
                String str2 = (String) this.value;
                C0.u_2 composer3 = (C0.u_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is discarded. C0.b_2.w(1) is passed as changed on every
                // re-invocation.
                SettingsUi.TextFieldSetting(this.title, str2, this.enabled, (c_2) this.onChange, composer3, C0.b_2.w(1));
                return O3.p_2.a;
            }
        }
    }

    // Restart entry for TextFieldSetting; the changed flags are recomputed on invocation.
    public SettingContentLambda(String title, String value, boolean enabled, c_2 onChange, int changed) {
        this.kind = 2;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
    }
}
