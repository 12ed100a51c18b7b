// Stand-in for Material 3's Card: a rounded vertical LinearLayout.
package material;

import android.widget.LinearLayout;
import app.core.Composer;
import functions.Function2;
import shapes.RoundedCornerShape;
import ui.Modifier;
import ui.Views;

public final class Cards {
    private Cards() {
    }

    public static void card(Modifier modifier, RoundedCornerShape shape, long color, long contentColor,
            int tonalElevation, float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        LinearLayout box = Views.open(composer, 0x7B05, true, modifier);
        Views.paint(box, color != 0 ? color : Views.colors(composer).background, shape.radius);
        // Tonal elevation casts shadow here, where Material 3 tints the colour with it instead.
        box.setElevation(Views.px(box, tonalElevation + shadowElevation));
        Views.slot(composer, 1, content);
        Views.close(composer);
    }
}
