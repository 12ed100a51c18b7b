// Stand-in for Compose foundation's column measure policy.
package layouts;

import ui.Alignment;

/**
 * Holds its inputs only and measures nothing, unlike Compose's policy.
 */
public final class ColumnMeasurePolicy {
    public final SpacedArrangement arrangement;
    public final Alignment alignment;

    public ColumnMeasurePolicy(SpacedArrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
