package app.settings;

import base.Unit;

import continuations.Resumable;

import datastore.MutablePreferences;

import flow.StateHolder;

import functions.Function1;

import settings.AppSettings;

/**
 * Collects the store's data into the settings state: each preferences snapshot becomes one AppSettings.
 */
public final class SettingsWriter implements Function1 {
    public final StateHolder target;

    public SettingsWriter(StateHolder target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object preferences) {
        return write(preferences, null);
    }

    public Object write(Object preferences, Resumable continuation) {
        // Nothing here suspends, so a resumed SettingsContinuation (preferences null) has no step left.
        if (preferences != null) {
            target.update(new AppSettings(((MutablePreferences) preferences).values));
        }
        return Unit.INSTANCE;
    }
}
