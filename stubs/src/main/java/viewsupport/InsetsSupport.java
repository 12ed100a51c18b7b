// Stand-in for ViewCompat.setOnApplyWindowInsetsListener (null clears it).
package viewsupport;

import android.view.View;

public final class InsetsSupport {
    public static void setListener(View view, layoutkit.InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
