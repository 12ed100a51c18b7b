// Stand-in for Compose foundation's size modifiers (fillMaxWidth, fillMaxSize, height).
package androidx.compose.foundation.layout;

import android.view.ViewGroup;
import ui.Modifier;
import ui.Views;

public final class c_2 {
    public static final FillElement a = new FillElement(false);
    public static final FillElement b = new FillElement(true);

    private c_2() {
    }

    public static Modifier b(Modifier modifier, float height) {
        return Modifier.then(modifier, view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Views.px(view, height);
            view.setLayoutParams(params);
        });
    }
}
