// Stand-in for Material 3's Text: a TextView.
package material;

import android.text.TextUtils;
import android.widget.TextView;
import app.core.Composer;
import text.TextStyle;
import ui.Modifier;
import ui.Views;

public final class Texts {
    private Texts() {
    }

    /**
     * fontSize, letterSpacing, lineHeight, softWrap and minLines are ignored, and only the style's
     * font size applies.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextView view = Views.add(composer, new TextView(composer.context), modifier);
        view.setText(text);
        view.setTextColor((int) (color != 0 ? color : Views.colors(composer).contentColor));
        if (style != null) {
            view.setTextSize(style.fontSize);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        if (overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
