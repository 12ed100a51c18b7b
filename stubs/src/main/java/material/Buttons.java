// Stand-in for Material 3's TextButton: a Button showing its content's text.
package material;

import android.widget.Button;
import app.core.Composer;
import functions.Function0;
import functions.Function2;
import ui.Modifier;
import ui.Views;

public final class Buttons {
    private Buttons() {
    }

    /**
     * Ignores shape, colors and elevation.
     */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function2 content, Composer composer, int changed, int defaults) {
        String label = Views.textOf(composer, 0x7B01, content);
        Button button = Views.add(composer, new Button(composer.context), modifier);
        button.setText(label);
        button.setTextColor((int) Views.colors(composer).contentColor);
        button.setEnabled((defaults & 4) != 0 || enabled);
        button.setOnClickListener(view -> {
            if (view.isEnabled()) {
                onClick.invoke();
            }
        });
    }
}
