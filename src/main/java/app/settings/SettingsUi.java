package app.settings;

import C0.H0_2;
import C0.f0_2;
import C0.j1_2;
import C0.k0_2;
import C0.n1_2;
import C0.p0_2;
import C0.r1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import z0.C0_2;
import z0.J0_2;
import z0.M0_2;
import z0.O0_2;
import z0.q1;

import K0.f;
import K0.l_2;
import O0.n_2;
import O0.q_2;
import b4.a;
import b4.c_2;
import b4.e_2;
import c4.j_2;
import k0.d_2;
import p4.y_2;
import S3.i;

/**
 * Composable settings rows. Each entry point folds per-argument change codes into iChanged and
 * registers a restart lambda that carries the original arguments.
 */
public abstract class SettingsUi {
    public static final f lambda_0;
    public static final f lambda_1;
    public static final f lambda_2;
    public static final f lambda_3;
    public static final f lambda_4;
    public static final f lambda_5;
    public static final f lambda_6;
    public static final f lambda_7;
    public static final f lambda_8;

    static {
        int i = 0;
        L0.d_2 lambda0Content = new L0.d_2(4);
        lambda_0 = new f(-1759300434, lambda0Content, false);
        lambda_1 = new f(1912039085, new SettingsLambda(i), false);
        lambda_2 = new f(-231226078, new SettingsLambda(1), false);
        lambda_3 = new f(972264252, new SettingsLambda(2), false);
        // lambda_4 is handed to the dropdown dialog in DropdownSetting.
        L0.d_2 lambda4Content = new L0.d_2(5);
        lambda_4 = new f(-1962328220, lambda4Content, false);
        lambda_5 = new f(772445768, new SettingsLambda(3), false);
        lambda_6 = new f(-905589843, new SettingsLambda(4), false);
        lambda_7 = new f(1601507631, new SettingsLambda(5), false);
        L0.d_2 lambda8Content = new L0.d_2(6);
        lambda_8 = new f(-1746386706, lambda8Content, false);
    }

    /**
     * Card showing the selected entry. The picker dialog is composed only while the remembered
     * open flag is true.
     */
    public static final void DropdownSetting(
            String title,
            ArrayList entries,
            int selectedIndex,
            boolean enabled,
            c_2 onSelect,
            C0.u_2 composer,
            int changed) {
        composer.W(-932333353);
        // Each argument adds its higher code when composer reports it changed, else its lower one:
        // title 4/2, entries 32/16, index 256/128, enabled 2048/1024, onSelect 16384/8192.
        int iChanged = (composer.f(title) ? 4 : 2) | changed | (composer.h(entries) ? 32 : 16) | (composer.d(selectedIndex) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192);
        // Mask 9363 keeps bit 0 and every lower code. All five unchanged gives 2|16|128|1024|8192
        // = 9362, the only case where the second argument is false.
        if (composer.N(iChanged & 1, (iChanged & 9363) != 9362)) {
            Object objRememberedValue = composer.K();
            final f0_2 emptyMarker = C0.n_2.a;
            // The open flag starts false and is created once per remembered slot. It is never
            // reset from the arguments.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = C0.b_2.q(Boolean.FALSE);
                composer.f0(objRememberedValue);
            }
            final k0_2 mutableState = (k0_2) objRememberedValue;
            r1_2 themeLocal = O0_2.a;
            q1.a(null, ((M0_2) composer.j(themeLocal)).c, 0L, 0L, 1, 0.0f, l_2.d(1540101852, new CardContent(title, entries, selectedIndex, enabled, mutableState), composer), composer, 12607488, 109);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Both branches pair V with p(false) under distinct keys. Keep each pair balanced
                // when editing either branch.
                composer.V(411517979);
                d_2 dialogShape = ((M0_2) composer.j(themeLocal)).e;
                Object objRememberedValue2 = composer.K();
                // Cached without a key. This holds only because mutableState is itself created
                // once and never replaced.
                if (objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new R2.d_2(mutableState, 3);
                    composer.f0(objRememberedValue2);
                }
                final a dismissAction = (a) objRememberedValue2;
                C0_2.a(dismissAction, lambda_4, null, null, l_2.d(1831630696, new TextLabel(title, 2), composer), l_2.d(-1514846871, new TextColumn(entries, onSelect, mutableState, selectedIndex, 0), composer), dialogShape, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16156);
                composer.p(false);
            } else {
                composer.V(403795755);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        H0_2 scopeUpdate = composer.r();
        // Re-invocation uses the caller's original changed value, not iChanged, with the same five
        // arguments.
        if (scopeUpdate != null) {
            scopeUpdate.d = new CardContent(title, entries, selectedIndex, enabled, onSelect, changed);
        }
    }

    /**
     * Top-level screen. It mirrors vm.settings into local state and lists SettingsCatalog.ALL
     * grouped by category.
     */
    public static final void SettingsScreen(SettingsViewModel vm, final a onClose, q_2 modifier, C0.u_2 composer, int changed) {
        q_2 resolvedModifier;
        j_2.e("vm", vm);
        j_2.e("onClose", onClose);
        composer.W(-1569364178);
        // 384 is always set, and onClose contributes only through the caller's changed bits. All
        // unchanged is 2|16|128 = 146.
        int iChanged = (composer.h(vm) ? 4 : 2) | changed | 384;
        if (composer.N(iChanged & 1, (iChanged & 147) != 146)) {
            y_2 settingsFlow = vm.settings;
            Object obj = settingsFlow.N.getValue();
            i coroutineContext = i.N;
            boolean zChanged = composer.h(coroutineContext) | composer.h(settingsFlow);
            Object objRememberedValue = composer.K();
            f0_2 emptyMarker = C0.n_2.a;
            // Recreated whenever coroutineContext or settingsFlow differs from the last
            // composition.
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new n1_2(coroutineContext, settingsFlow, null);
                composer.f0(objRememberedValue);
            }
            e_2 collectBlock = (e_2) objRememberedValue;
            Object objRememberedValue2 = composer.K();
            // Seeded from the flow value read at first composition. It is never re-seeded, even if
            // settingsFlow later changes.
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = C0.b_2.q(obj);
                composer.f0(objRememberedValue2);
            }
            k0_2 mutableState = (k0_2) objRememberedValue2;
            boolean zChanged2 = composer.h(collectBlock);
            Object objRememberedValue3 = composer.K();
            if (zChanged2 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new j1_2(collectBlock, mutableState, null);
                composer.f0(objRememberedValue3);
            }
            C0.b_2.f(settingsFlow, coroutineContext, (e_2) objRememberedValue3, composer);
            Object objRememberedValue4 = composer.K();
            // Built once, so the catalog is read only on first composition. Categories keep
            // first-seen order: specs in A, B, A give A:[1st, 3rd], B:[2nd].
            if (objRememberedValue4 == emptyMarker) {
                // Group all settings by their category, keeping catalog order.
                Iterable iterable = SettingsCatalog.ALL;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : iterable) {
                    SettingCategory category = ((SettingSpec) obj2).getCategory();
                    Object arrayList = linkedHashMap.get(category);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(category, arrayList);
                    }
                    ((List) arrayList).add(obj2);
                }
                composer.f0(linkedHashMap);
                objRememberedValue4 = linkedHashMap;
            }
            Map map = (Map) objRememberedValue4;
            // The modifier argument is not read on this path. n_2.a is used instead and also
            // handed to the restart lambda.
            resolvedModifier = n_2.a;
            J0_2.a(null, l_2.d(-192731414, new ActionCard(onClose, 0), composer), null, null, null, 0, 0L, 0L, null, l_2.d(-884046209, new PaddedContent(map, mutableState, vm), composer), composer, 805306416);
        } else {
            composer.Q();
            resolvedModifier = modifier;
        }
        H0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new R2.b_2(changed, 2, resolvedModifier, onClose, vm);
        }
    }

    /**
     * Card with a 4..20 slider. The constants 4, 20 and 1 take their own slots in iChanged.
     */
    public static final void SliderSetting(String title, float value, boolean enabled, c_2 onValueChange, C0.u_2 composer, int changed) {
        float initialValue;
        int valueChanged;
        composer.W(1170321080);
        int iChanged = (composer.f(title) ? 4 : 2) | changed | (composer.c(value) ? 32 : 16) | (composer.c(4.0f) ? 256 : 128) | (composer.c(20.0f) ? 2048 : 1024) | (composer.c(1.0f) ? 16384 : 8192) | (composer.g(enabled) ? 131072 : 65536) | (composer.h(onValueChange) ? 1048576 : 524288);
        // All seven slots unchanged sums to 599186. Only that value with bit 0 clear makes the
        // second argument false.
        if (composer.N(iChanged & 1, (599187 & iChanged) != 599186)) {
            // 112 isolates value's slot. 32 means value changed, which rebuilds sliderState and
            // drops any in-progress position.
            if ((iChanged & 112) == 32) {
                valueChanged = 1;
                initialValue = value;
            } else {
                initialValue = value;
                valueChanged = 0;
            }
            Object objRememberedValue = composer.K();
            Object obj = C0.n_2.a;
            if (valueChanged != 0 || objRememberedValue == obj) {
                objRememberedValue = new p0_2(initialValue);
                composer.f0(objRememberedValue);
            }
            p0_2 sliderState = (p0_2) objRememberedValue;
            q1.a(null, ((M0_2) composer.j(O0_2.a)).c, 0L, 0L, 1, 0.0f, l_2.d(1954611411, new SettingContentLambda(title, sliderState, enabled, onValueChange, 0), composer), composer, 12607488, 109);
        } else {
            composer.Q();
        }
        H0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SliderContentLambda(title, value, enabled, onValueChange, changed);
        }
    }

    /**
     * Card showing value. An edit dialog appears while the remembered open flag is true.
     */
    public static final void TextFieldSetting(String title, String value, boolean enabled, c_2 onValueChange, C0.u_2 composer, int changed) {
        composer.W(-1777611741);
        int iChanged = (composer.f(title) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024);
        if (composer.N(iChanged & 1, (iChanged & 1171) != 1170)) {
            Object objRememberedValue = composer.K();
            final f0_2 emptyMarker = C0.n_2.a;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = C0.b_2.q(Boolean.FALSE);
                composer.f0(objRememberedValue);
            }
            final k0_2 mutableState = (k0_2) objRememberedValue;
            q1.a(null, ((M0_2) composer.j(O0_2.a)).c, 0L, 0L, 1, 0.0f, l_2.d(-1359588888, new SettingContentLambda(title, value, enabled, mutableState, 1), composer), composer, 12607488, 109);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.V(115977573);
                int i2 = iChanged & 112;
                Object objRememberedValue2 = composer.K();
                // The draft text is reset from value when value's slot reads 32 or on first
                // creation. Otherwise it keeps the user's edits.
                if (i2 == 32 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = C0.b_2.q(value);
                    composer.f0(objRememberedValue2);
                }
                k0_2 mutableState2 = (k0_2) objRememberedValue2;
                Object objRememberedValue3 = composer.K();
                if (objRememberedValue3 == emptyMarker) {
                    objRememberedValue3 = new R2.d_2(mutableState, 2);
                    composer.f0(objRememberedValue3);
                }
                a dismissAction = (a) objRememberedValue3;
                f confirmButton = l_2.d(-1153531792, new R2.b_2(onValueChange, mutableState2, mutableState), composer);
                C0_2.a(dismissAction, confirmButton, null, l_2.d(1353565682, new ActionButtonContent(mutableState, 0), composer), l_2.d(-434304140, new TextLabel(title, 0), composer), l_2.d(-1328239051, new ActionButtonContent(mutableState2, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.V(104601503);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        H0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingContentLambda(title, value, enabled, onValueChange, changed);
        }
    }

    public static final void SwitchSetting(String title, boolean checked, boolean enabled, c_2 onCheckedChange, C0.u_2 composer, int changed) {
        composer.W(-1583932855);
        int iChanged = (composer.f(title) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.h(onCheckedChange) ? 2048 : 1024);
        // 1171 masks bit 0 plus the four lower codes. 1170 means nothing changed.
        if (composer.N(iChanged & 1, (iChanged & 1171) != 1170)) {
            q1.a(null, ((M0_2) composer.j(O0_2.a)).c, 0L, 0L, 1, 0.0f, l_2.d(624689764, new LabeledSwitchRow(enabled, title, checked, onCheckedChange), composer), composer, 12607488, 109);
        } else {
            composer.Q();
        }
        H0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LabeledSwitchRow(title, checked, enabled, onCheckedChange, changed);
        }
    }
}
