// Stand-in for DataStore's SingleProcessDataStore: edits run one at a time on a mutable copy, are written, then published.
package s2;

import flow.StateHolder;
import functions.Function2;
import tasks.TaskScope;

import java.util.List;

public final class J_2 implements DataStore {
    public final N_2 storage;
    public final List initTasks;
    public final b1.f corruptionHandler;
    private StateHolder data;

    public J_2(N_2 storage, List initTasks, b1.f corruptionHandler, TaskScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
    }

    @Override
    public synchronized StateHolder data() {
        if (data == null) {
            for (Object task : initTasks) {
                ((Function2) task).invoke(null, null);
            }
            v2.b_2 preferences;
            try {
                preferences = storage.read();
            } catch (IllegalArgumentException e) {
                preferences = corruptionHandler.handleCorruption(e);
            }
            data = new StateHolder(preferences);
        }
        return data;
    }

    @Override
    public synchronized v2.b_2 edit(Function2 transform) {
        v2.b_2 preferences = new v2.b_2((v2.b_2) data().getValue());
        transform.invoke(preferences, null);
        storage.write(preferences);
        data.update(preferences);
        return preferences;
    }
}
