// Stand-in for a Compose view-state composable (only dead branches reach it).
package widgets;

import app.core.Composer;
import viewstate.ViewState;

public final class StateViews {
    private StateViews() {
    }

    public static void stateView(ViewState state, boolean selected, Composer composer, int changed) {
    }
}
