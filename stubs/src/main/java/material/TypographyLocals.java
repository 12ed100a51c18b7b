// Stand-in for Material 3's LocalTypography.
package material;

import C0.r1_2;
import text.TextStyle;

public final class TypographyLocals {
    public static final r1_2 LOCAL_TYPOGRAPHY = new r1_2(new Typography(new TextStyle(16)));

    private TypographyLocals() {
    }
}
