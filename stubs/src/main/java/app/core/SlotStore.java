// Stand-in for Compose's SlotTable: five ints per group (key, flags, parent, size, data anchor) and the slots.
package app.core;

import java.util.Arrays;

public final class SlotStore {
    public static final int NODE = 1 << 30;
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int groupCount;
    public int slotsSize;
    public int readers;

    public SlotCursor openReader() {
        readers++;
        return new SlotCursor(this);
    }

    // Appends a group in pre-order under parent (-1 at the root): its node, if any, first at the anchor, then its slots.
    public int addGroup(int key, int parent, Object node, Object... values) {
        int group = groupCount++;
        groups = Arrays.copyOf(groups, groupCount * 5);
        System.arraycopy(new int[] {key, node != null ? NODE : 0, parent, 1, slotsSize}, 0, groups, group * 5, 5);
        for (int p = parent; p >= 0; p = groups[p * 5 + 2]) {
            groups[p * 5 + 3]++;
        }
        if (node != null) {
            append(node);
        }
        for (Object value : values) {
            append(value);
        }
        return group;
    }

    private void append(Object value) {
        if (slotsSize == slots.length) {
            slots = Arrays.copyOf(slots, slotsSize * 2 + 4);
        }
        slots[slotsSize++] = value;
    }
}
