// Stand-in for DataStore's MutablePreferences: the values by key name.
package datastore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences {
    public final Map<String, Object> values;

    public MutablePreferences() {
        this.values = new LinkedHashMap<>();
    }

    public MutablePreferences(MutablePreferences source) {
        this.values = new LinkedHashMap<>(source.values);
    }

    /**
     * Stores null as a value; DataStore's set removes the key instead.
     */
    public void set(PreferencesKey key, Object value) {
        values.put(key.name, value);
    }
}
