// Stand-in for Material 3's LocalColorScheme.
package material;

import C0.r1_2;

public final class ColorSchemeLocals {
    public static final r1_2 LOCAL_COLOR_SCHEME = new r1_2(new ColorScheme(0xFFFFFFFFL, 0xFF000000L));

    private ColorSchemeLocals() {
    }
}
