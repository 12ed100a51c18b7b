// Stand-in for Material 3's Scaffold: a vertical LinearLayout [topBar, content, bottomBar].
package material;

import app.core.Composer;
import functions.Function2;
import functions.Function3;
import layouts.PaddingValues;
import layouts.Sizes;
import ui.Modifier;
import ui.Views;

public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * snackbarHost, floatingActionButton and windowInsets go unused, and content always gets zero
     * padding, not the size of the bars.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object windowInsets, Function3 content, Composer composer, int changed) {
        Views.open(composer, 0x7B07, true, modifier != null ? modifier : Sizes.FILL_MAX_SIZE)
                .setBackgroundColor((int) (containerColor != 0 ? containerColor : Views.colors(composer).background));
        Views.slot(composer, 1, topBar);
        composer.startReplaceGroup(2);
        content.invoke(new PaddingValues(0, 0, 0, 0), composer, 0);
        composer.end(false);
        Views.slot(composer, 3, bottomBar);
        Views.close(composer);
    }
}
