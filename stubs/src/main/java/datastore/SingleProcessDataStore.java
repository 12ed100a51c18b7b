// Stand-in for DataStore's SingleProcessDataStore: edits run one at a time on a mutable copy, are written, then published.
package datastore;

import flow.StateHolder;
import functions.Function2;
import tasks.TaskScope;

import java.util.List;

public final class SingleProcessDataStore implements DataStore {
    public final PreferencesFileStorage storage;
    private StateHolder data;

    /**
     * Migrations, the corruption handler and the scope are ignored here, and edits run under this
     * object's lock on the calling thread.
     */
    public SingleProcessDataStore(PreferencesFileStorage storage, List initTasks, NoOpCorruptionHandler corruptionHandler,
            TaskScope scope) {
        this.storage = storage;
    }

    @Override
    public synchronized StateHolder data() {
        if (data == null) {
            data = new StateHolder(storage.read());
        }
        return data;
    }

    @Override
    public synchronized MutablePreferences edit(Function2 transform) {
        MutablePreferences preferences = new MutablePreferences((MutablePreferences) data().getValue());
        transform.invoke(preferences, null);
        storage.write(preferences);
        data.update(preferences);
        return preferences;
    }
}
