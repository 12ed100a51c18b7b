// Stand-in for Compose's slot-table group arithmetic (slotAnchor): the node, object-key and aux slots (flag bits 30, 29, 28) come first.
package app.core;

public final class GroupLayout {
    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >>> 28 & 7);
    }
}
