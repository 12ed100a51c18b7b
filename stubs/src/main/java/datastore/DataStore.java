// Stand-in for androidx.datastore.core.DataStore: the data flow of snapshots and a serialized edit.
package datastore;

import flow.StateHolder;
import functions.Function2;

public interface DataStore {
    StateHolder data();

    MutablePreferences edit(Function2 transform);
}
