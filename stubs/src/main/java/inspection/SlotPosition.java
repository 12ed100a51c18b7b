// Stand-in for the (group, slot) pair Compose's stackTraceForValue finds.
package inspection;

public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
