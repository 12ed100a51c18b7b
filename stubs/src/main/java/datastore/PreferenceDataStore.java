// Stand-in for DataStore's PreferenceDataStore (kind 20): a DataStore that delegates to another.
package datastore;

import flow.StateHolder;
import functions.Function2;

public final class PreferenceDataStore implements DataStore {
    public final DataStore delegate;

    public PreferenceDataStore(int kind, Object delegate) {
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
