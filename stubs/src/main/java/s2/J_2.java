// Stand-in for DataStore's SingleProcessDataStore: edits run one at a time on a mutable copy, are written, then published.
package s2;

import datastore.MutablePreferences;
import flow.StateHolder;
import functions.Function2;
import tasks.TaskScope;

import java.util.List;

public final class J_2 implements DataStore {
    public final N_2 storage;
    private StateHolder data;

    public J_2(N_2 storage, List initTasks, b1.f corruptionHandler, TaskScope scope) {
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
