// Stand-in for androidx.datastore.core.DataStore: the data flow of snapshots and a serialized edit.
package s2;

import datastore.MutablePreferences;
import flow.StateHolder;
import functions.Function2;

public interface DataStore {
    StateHolder data();

    MutablePreferences edit(Function2 transform);
}
