// Stand-in for Compose's SlotReader over a SlotStore.
package app.core;

public final class SlotCursor {
    private final SlotStore store;
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private boolean closed;

    SlotCursor(SlotStore store) {
        this.store = store;
        this.groups = store.groups;
        this.groupsSize = store.groupCount;
        this.slotsSize = store.slotsSize;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & SlotStore.NODE) != 0;
    }

    public Object nodeAt(int group) {
        return isNode(group) ? store.slots[groups[group * 5 + 4]] : null;
    }

    /**
     * Compose's SlotReader gives Composer.Empty past the group's slots; this stub has no end
     * check.
     */
    public Object slotAt(int group, int index) {
        return store.slots[GroupLayout.slotStart(groups, group) + index];
    }

    public void close() {
        if (!closed) {
            closed = true;
            store.readers--;
        }
    }
}
