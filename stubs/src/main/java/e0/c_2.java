// Stand-in for Compose foundation's Spacer.
package e0;

import android.widget.Space;
import app.core.Composer;
import ui.Modifier;
import ui.Views;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        Views.add(composer, new Space(composer.context), modifier);
    }
}
