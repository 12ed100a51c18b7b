// Stand-in for Compose foundation's row measure policy.
package layouts;

import ui.Alignment;

public final class RowMeasurePolicy {
    public final SpacedArrangement arrangement;
    public final Alignment alignment;

    public RowMeasurePolicy(SpacedArrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
