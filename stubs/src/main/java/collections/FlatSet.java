// Stand-in for androidx.collection's MutableScatterSet: its Swiss-table layout (a control byte per slot in metadata:
// 0x80 empty, below 0x80 taken; room for the sentinel and cloned group, which nothing reads), probed slot by slot.
package collections;

import java.util.Arrays;
import java.util.Objects;

public final class FlatSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[1];
    private int capacity;
    private int size;

    public boolean add(Object value) {
        if ((size + 1) * 8L > capacity * 7L) {
            resize(capacity == 0 ? 7 : capacity * 2 + 1);
        }
        int hash = Objects.hashCode(value) * 0xCC9E2D51;
        hash ^= hash << 16;
        int i = Integer.remainderUnsigned(hash >>> 7, capacity);
        // MutableScatterSet can remove elements and leave deleted markers; this stub cannot, so
        // probing stops only at an empty control byte.
        for (int c; (c = control(i)) != 0x80; i = (i + 1) % capacity) {
            if (c == (hash & 0x7F) && Objects.equals(elements[i], value)) {
                return false;
            }
        }
        write(i, hash & 0x7F);
        elements[i] = value;
        size++;
        return true;
    }

    private int control(int i) {
        return (int) (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
    }

    private void write(int i, int control) {
        int shift = (i & 7) << 3;
        metadata[i >> 3] = metadata[i >> 3] & ~(0xFFL << shift) | (long) control << shift;
    }

    private void resize(int newCapacity) {
        Object[] oldElements = elements;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        capacity = newCapacity;
        size = 0;
        elements = new Object[newCapacity];
        metadata = new long[(newCapacity + 15 & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                add(oldElements[i]);
            }
        }
    }
}
