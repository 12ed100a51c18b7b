package settings;

import android.app.Application;

import app.settings.SettingSpec;
import app.settings.SettingsActions;
import app.settings.SettingsStore;
import app.settings.SettingsWriter;
import app.settings.WriteSettingSuspend;

import flow.StateHolder;

import s2.DataStore;

/**
 * The settings as a state flow of AppSettings, kept in step with the settings store, and their one write path.
 */
public final class SettingsViewModel extends androidx.lifecycle.ViewModel implements SettingsActions {
    private static final u0.o_2 SLIDER = new u0.o_2();
    public final p4.y_2 settings;
    private final DataStore store;

    public SettingsViewModel(Application application) {
        store = SettingsStore.getSettingsDataStore(application);
        StateHolder data = store.data();
        StateHolder state = new StateHolder(new AppSettings(((v2.b_2) data.getValue()).values));
        data.subscribe(new SettingsWriter(state));
        settings = new p4.y_2(state);
    }

    @Override
    public void update(SettingSpec spec, Object value) {
        store.edit(new WriteSettingSuspend(spec, value, SLIDER, null));
    }
}
