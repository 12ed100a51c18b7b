// Stand-in for Material 3's Scaffold: a vertical LinearLayout [topBar, content, bottomBar].
package z0;

import androidx.compose.foundation.layout.c_2;
import app.core.Composer;
import functions.Function2;
import functions.Function3;
import layouts.PaddingValues;
import ui.Modifier;
import ui.Views;

public final class J0_2 {
    private J0_2() {
    }

    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object windowInsets, Function3 content, Composer composer, int changed) {
        Views.open(composer, 0x7B07, true, modifier != null ? modifier : c_2.b)
                .setBackgroundColor((int) (containerColor != 0 ? containerColor : Views.colors(composer).background));
        Views.slot(composer, 1, topBar);
        composer.startReplaceGroup(2);
        content.invoke(new PaddingValues(0, 0, 0, 0), composer, 0);
        composer.end(false);
        Views.slot(composer, 3, bottomBar);
        Views.close(composer);
    }
}
