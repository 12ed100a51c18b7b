// Stand-in for DataStore's PreferenceDataStore (kind 20): a DataStore that delegates to another.
package r;

import datastore.MutablePreferences;
import flow.StateHolder;
import functions.Function2;
import s2.DataStore;

public final class O_2 implements DataStore {
    public final DataStore delegate;

    public O_2(int kind, Object delegate) {
        this.delegate = (DataStore) delegate;
    }

    @Override
    public StateHolder data() {
        return delegate.data();
    }

    @Override
    public MutablePreferences edit(Function2 transform) {
        return delegate.edit(transform);
    }
}
