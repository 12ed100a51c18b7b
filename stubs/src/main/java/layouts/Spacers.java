// Stand-in for Compose foundation's Spacer.
package layouts;

import android.widget.Space;
import app.core.Composer;
import ui.Modifier;
import ui.Views;

public final class Spacers {
    private Spacers() {
    }

    /**
     * Adds an Android Space view, unlike Compose.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        Views.add(composer, new Space(composer.context), modifier);
    }
}
