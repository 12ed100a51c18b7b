// Stand-in for Compose foundation's size modifiers (fillMaxWidth, fillMaxSize, height).
package layouts;

import android.view.ViewGroup;
import androidx.compose.foundation.layout.FillElement;
import ui.Modifier;
import ui.Views;

public final class Sizes {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(false);
    public static final FillElement FILL_MAX_SIZE = new FillElement(true);

    private Sizes() {
    }

    /**
     * Unlike Compose's height, which constrains measurement, this sets the view's layout-params
     * height in pixels.
     */
    public static Modifier height(Modifier modifier, float height) {
        return Modifier.then(modifier, view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Views.px(view, height);
            view.setLayoutParams(params);
        });
    }
}
