// Stand-in for Material 3's AlertDialog: a panel in the same tree [title, text, row[dismiss, confirm]]; Back dismisses.
package material;

import android.widget.LinearLayout;
import app.core.Composer;
import functions.Function0;
import functions.Function2;
import shapes.RoundedCornerShape;
import ui.Modifier;
import ui.Views;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    /**
     * Ignores iconColor, titleColor, textColor, tonalElevation and properties, and treats a
     * containerColor of 0 as unset.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, RoundedCornerShape shape, long containerColor,
            long iconColor, long titleColor, long textColor, float tonalElevation, Object properties, Composer composer,
            int changed, int defaults) {
        composer.onBack = onDismissRequest;
        LinearLayout panel = Views.open(composer, 0x7B06, true, modifier);
        RoundedCornerShape corners = shape != null ? shape : ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).extraLarge;
        Views.paint(panel, containerColor != 0 ? containerColor : Views.colors(composer).background, corners.radius);
        Views.slot(composer, 1, title);
        Views.slot(composer, 2, text);
        Views.open(composer, 3, false, null);
        Views.slot(composer, 4, dismissButton);
        Views.slot(composer, 5, confirmButton);
        Views.close(composer);
        Views.close(composer);
    }
}
