// Stand-in for Compose's InsetsListener: passes the insets through and asks for them on attach.
package layoutkit;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnAttachStateChangeListener, View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
