// Stand-in for Compose UI's ComposeUiNode setters, applied to a LinearLayout node.
package node;

import android.view.View;
import android.widget.LinearLayout;
import base.Unit;
import functions.Function2;
import layouts.ColumnMeasurePolicy;
import layouts.RowMeasurePolicy;
import ui.Modifier;
import ui.Views;

public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = LinearLayout::new;
    /**
     * Any other policy type is ignored.
     */
    public static final Function2 SET_MEASURE_POLICY = (node, policy) -> {
        if (policy instanceof RowMeasurePolicy row) {
            Views.arrange((LinearLayout) node, false, row.arrangement, row.alignment);
        } else if (policy instanceof ColumnMeasurePolicy column) {
            Views.arrange((LinearLayout) node, true, column.arrangement, column.alignment);
        }
        return Unit.INSTANCE;
    };
    /**
     * Drops the local map, which Compose stores on the node.
     */
    public static final Function2 SET_LOCAL_MAP = (node, map) -> Unit.INSTANCE;
    public static final Function2 SET_MODIFIER = (node, modifier) -> {
        ((Modifier) modifier).applyTo((View) node);
        return Unit.INSTANCE;
    };
    public static final KeyHashSetter SET_COMPOSITE_KEY_HASH = new KeyHashSetter();

    private UiNodeSetters() {
    }
}
