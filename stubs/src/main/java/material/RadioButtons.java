// Stand-in for Material 3's RadioButton.
package material;

import android.widget.RadioButton;
import app.core.Composer;
import functions.Function0;
import ui.Modifier;
import ui.Views;

public final class RadioButtons {
    private RadioButtons() {
    }

    public static void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        RadioButton radio = Views.add(composer, new RadioButton(composer.context), modifier);
        radio.setChecked(selected);
        radio.setEnabled(enabled);
        radio.setOnClickListener(view -> {
            if (view.isEnabled()) {
                // Compose allows a null onClick, but here a click with a null one throws.
                onClick.invoke();
            }
        });
    }
}
