// Stand-in for Material 3's TopAppBar: a row [navigationIcon, title].
package material;

import android.view.Gravity;
import app.core.Composer;
import functions.Function2;
import ui.Views;

public final class AppBars {
    private AppBars() {
    }

    /**
     * Ignores actions, expandedHeight, windowInsets and colors, so no actions are drawn.
     */
    public static void appBar(Function2 title, Function2 navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed) {
        Views.open(composer, 0x7B03, false, null).setGravity(Gravity.CENTER_VERTICAL);
        Views.slot(composer, 1, navigationIcon);
        Views.slot(composer, 2, title);
        Views.close(composer);
    }
}
