// Stand-in for Material 3's Switch: Switches controlled Switch whose click reports the opposite of checked.
package material;

import android.widget.Switch;
import app.core.Composer;
import functions.Function1;
import ui.Modifier;
import ui.Views;

public final class Switches {
    private Switches() {
    }

    public static void toggleSwitch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        Switch toggle = Views.add(composer, new Switch(composer.context), modifier);
        toggle.setChecked(checked);
        toggle.setEnabled(enabled);
        toggle.setOnClickListener(view -> {
            if (view.isEnabled()) {
                // Compose accepts a null onCheckedChange, but here a click with a null one throws.
                onCheckedChange.invoke(Boolean.valueOf(!checked));
            } else {
                toggle.setChecked(checked);
            }
        });
    }
}
