/*
 * Suspendable edit block applied to MutablePreferences. invoke copies itself bound to the
 * preferences and runs the body, which writes $value under a key picked by the spec's concrete
 * type. Switch, dropdown and text-field specs use their own id as the key. Slider specs always
 * write the fixed key mapZoom after clamping and snapping.
 */
package app.settings;

import base.Unit;
import continuations.Resumable;
import coroutinebase.SuspendBlock;
import datastore.MutablePreferences;
import datastore.PreferencesKey;
import failures.UnmatchedBranchException;
import functions.Function2;
import misc.Support;

public final class WriteSettingSuspend extends SuspendBlock implements Function2 {
    public final SettingSpec $spec;
    public final SliderBounds $slider;
    public Object preferences;
    public final Object $value;

    public WriteSettingSuspend(SettingSpec settingSpec, Object obj, SliderBounds slider, Resumable continuation) {
        super(2, continuation);
        this.$spec = settingSpec;
        this.$value = obj;
        this.$slider = slider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        // Each invocation works on a fresh copy, so this instance's own preferences field is not
        // set by invoke.
        WriteSettingSuspend lambda = (WriteSettingSuspend) createCopy((Resumable) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        lambda.runBody(unit);
        return unit;
    }

    @Override
    public final Resumable createCopy(Resumable continuation, Object obj) {
        WriteSettingSuspend lambda = new WriteSettingSuspend(this.$spec, this.$value, this.$slider, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object runBody(Object obj) {
        // A failure passed in on resume is rethrown before any write.
        Support.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        SettingSpec settingSpec = this.$spec;
        if (settingSpec instanceof SwitchSpec) {
            mutablePreferences.getClass();
            // $value must match the spec type: Boolean here, Integer or Float or String below. A
            // mismatch throws ClassCastException before set.
            mutablePreferences.set(new PreferencesKey(((SwitchSpec) settingSpec).id), (Boolean) this.$value);
        } else if (settingSpec instanceof DropdownSpec) {
            mutablePreferences.getClass();
            mutablePreferences.set(new PreferencesKey(((DropdownSpec) settingSpec).id), (Integer) this.$value);
        } else if (settingSpec instanceof SliderSpec) {
            SliderBounds slider = this.$slider;
            // The key is always mapZoom, whatever the slider spec's id.
            PreferencesKey key = new PreferencesKey("mapZoom");
            float fFloatValue = (Float) this.$value;
            // Snapping truncates: 7.6 stays 7.6 after clamping, (7.6 - 4) / 1 = 3.6 becomes 3,
            // giving 7.0. An input of 25 clamps to 20 and is stored as 20.0.
            slider.getClass();
            // Clamp to 4..20 and snap to whole steps of 1.
            mutablePreferences.set(key, Float.valueOf((((int) ((Support.clampFloat(fFloatValue, 4.0f, 20.0f) - 4.0f) / 1.0f)) * 1.0f) + 4.0f));
        } else {
            if (!(settingSpec instanceof TextFieldSpec)) {
                // Any other SettingSpec implementation ends here with UnmatchedBranchException.
                throw new UnmatchedBranchException(0);
            }
            mutablePreferences.getClass();
            mutablePreferences.set(new PreferencesKey(((TextFieldSpec) settingSpec).id), (String) this.$value);
        }
        return Unit.INSTANCE;
    }
}
