// Stand-in for Material 3's ListItem: a row [headline over supporting (weight 1), trailing].
package material;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.core.Composer;
import functions.Function2;
import ui.Modifier;
import ui.Views;

public final class ListItems {
    private ListItems() {
    }

    /**
     * Ignores colors and both elevations, and takes no leading or overline content as Material 3's
     * ListItem does.
     */
    public static void listItem(Function2 headline, Modifier modifier, Function2 supporting, Function2 trailing,
            Object colors, float tonalElevation, float shadowElevation, Composer composer, int changed, int defaults) {
        Views.open(composer, 0x7B04, false, modifier).setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = Views.add(composer, new LinearLayout(composer.context), null);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        composer.push(texts);
        Views.slot(composer, 1, headline);
        Views.slot(composer, 2, supporting);
        composer.pop();
        Views.slot(composer, 3, trailing);
        Views.close(composer);
    }
}
