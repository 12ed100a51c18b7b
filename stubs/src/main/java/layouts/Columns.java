// Stand-in for Compose foundation's columnMeasurePolicy.
package layouts;

import app.core.Composer;
import ui.Alignment;

public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // Builds a new policy each call, where Compose remembers it.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
