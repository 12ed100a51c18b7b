// Stand-in for DataStore's MutablePreferences: the values by key name.
package v2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, Object> values;

    public b_2() {
        this.values = new LinkedHashMap<>();
    }

    public b_2(b_2 source) {
        this.values = new LinkedHashMap<>(source.values);
    }

    public void d(d_2 key, Object value) {
        values.put(key.name, value);
    }
}
