// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate: SettingsStore builds the store into `instance` once.
package datastore;

import functions.Function1;
import tasks.TaskScope;

public final class PreferenceDataStoreDelegate {
    public final Function1 produceMigrations;
    public final TaskScope scope;
    public final Object lock = new Object();
    public volatile PreferenceDataStore instance;

    public PreferenceDataStoreDelegate(Function1 produceMigrations, TaskScope scope) {
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
