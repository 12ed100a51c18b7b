// Stand-in for a Compose placeholder composable (only dead branches reach it).
package widgets;

import app.core.Composer;
import ui.Modifier;

public final class Placeholders {
    private Placeholders() {
    }

    public static void placeholder(Modifier modifier, Composer composer, int changed, int defaults) {
    }
}
