/*
 * Exposes the stored settings as a StateFlow of AppSettings and sends changes back through the
 * settings DataStore. The constructor seeds a state holder from the store's current preferences
 * and subscribes a SettingsWriter holding that state to the store's data; update hands each write
 * to store.edit.
 */
package settings;

import android.app.Application;

import app.settings.SettingSpec;
import app.settings.SettingsActions;
import app.settings.SettingsStore;
import app.settings.SettingsWriter;
import app.settings.SliderBounds;
import app.settings.WriteSettingSuspend;

import flow.StateHolder;
import flow.StateFlow;

import datastore.DataStore;
import datastore.MutablePreferences;

/**
 * The settings as a state flow of AppSettings, kept in step with the settings store, and their one write path.
 */
public final class SettingsViewModel extends androidx.lifecycle.ViewModel implements SettingsActions {
    private static final SliderBounds SLIDER = new SliderBounds();
    public final StateFlow settings;
    private final DataStore store;

    public SettingsViewModel(Application application) {
        store = SettingsStore.getSettingsDataStore(application);
        StateHolder data = store.data();
        // The first snapshot is built synchronously from whatever preferences the data holder has
        // now, so settings has a value before any emission. The cast assumes that value is
        // MutablePreferences.
        StateHolder state = new StateHolder(new AppSettings(((MutablePreferences) data.getValue()).values));
        data.subscribe(new SettingsWriter(state));
        settings = new StateFlow(state);
    }

    @Override
    public void update(SettingSpec spec, Object value) {
        store.edit(new WriteSettingSuspend(spec, value, SLIDER, null));
    }
}
