// Stand-in for Compose foundation's FillElement (fill max width, or max size).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import ui.Modifier;

public final class FillElement implements Modifier {
    private final boolean height;

    /**
     * Always fills fully, unlike Compose's, which also takes a fraction.
     */
    public FillElement(boolean height) {
        this.height = height;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }
}
