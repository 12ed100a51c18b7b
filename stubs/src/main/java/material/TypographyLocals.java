// Stand-in for Material 3's LocalTypography.
package material;

import app.core.CompositionLocal;
import text.TextStyle;

public final class TypographyLocals {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal(new Typography(new TextStyle(16)));

    private TypographyLocals() {
    }
}
