// Stand-in for Material 3's LocalColorScheme.
package material;

import app.core.CompositionLocal;

public final class ColorSchemeLocals {
    public static final CompositionLocal LOCAL_COLOR_SCHEME =
            new CompositionLocal(new ColorScheme(0xFFFFFFFFL, 0xFF000000L));

    private ColorSchemeLocals() {
    }
}
