// Stand-in for Compose's InsetsListener: keeps the holder's insets and asks for them on attach.
package layoutkit;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnAttachStateChangeListener, View.OnApplyWindowInsetsListener {
    public final InsetsHolder holder;

    public InsetsListener(InsetsHolder holder) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        holder.insets = insets;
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
