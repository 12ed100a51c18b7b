// Stand-in for Compose foundation's rowMeasurePolicy.
package layouts;

import app.core.Composer;
import ui.Alignment;

public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // New policy each call, not remembered as in Compose.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
