// Stand-in for androidx.collection's MutableObjectIntMap; put takes the value first, as its caller passes it.
package collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class ObjectIntTable {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void put(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            index = keys.size();
            keys.add(key);
            values = Arrays.copyOf(values, index + 1);
        }
        values[index] = value;
    }
}
