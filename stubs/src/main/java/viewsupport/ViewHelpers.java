// Stand-in for ViewCompat's view registry and setWindowInsetsAnimationCallback (API 30+; null clears it).
package viewsupport;

import java.util.List;
import java.util.WeakHashMap;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import layoutkit.InsetsListener;

public final class ViewHelpers {
    public static final WeakHashMap registry = new WeakHashMap();

    public static void attachAnimationCallback(View view, InsetsListener listener) {
        // Below API 30 nothing is set, unlike ViewCompat, which emulates the callback from API 21.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        view.setWindowInsetsAnimationCallback(listener == null ? null
                : new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                    @Override
                    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                        return listener.onApplyWindowInsets(view, insets);
                    }
                });
    }
}
