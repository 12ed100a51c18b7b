// Stand-in for an unidentified Compose container (no caller composes it): it only runs its content.
package containers;

import app.core.Composer;
import lambdas.ComposableLambda;
import style.Style;
import ui.Modifier;

public final class Containers {
    private Containers() {
    }

    public static void container(Modifier modifier, Style style, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
