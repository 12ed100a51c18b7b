// Stand-in for Compose foundation's LayoutWeightElement.
package androidx.compose.foundation.layout;

import android.view.View;
import android.widget.LinearLayout;
import ui.Modifier;

public final class LayoutWeightElement implements Modifier {
    private final float weight;

    /**
     * The fill argument is ignored here, unlike Compose, where false lets the weighted child stay
     * smaller than its share.
     */
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public void applyTo(View view) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams params) {
            params.weight = weight;
            if (view.getParent() instanceof LinearLayout row && row.getOrientation() == LinearLayout.HORIZONTAL) {
                params.width = 0;
            }
            view.setLayoutParams(params);
        }
    }
}
