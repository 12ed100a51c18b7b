// Stand-in for DataStore's Preferences.Key: its name.
package datastore;

public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }
}
