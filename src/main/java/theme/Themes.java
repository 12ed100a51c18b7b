/*
 * Picks one of four fixed color schemes from the dark flag and the variant, then provides that
 * scheme, the typography and the shapes as nested composition locals before running content inside
 * them.
 */
package theme;

import app.core.Composer;

import lambdas.ComposableLambda;

import material.ColorScheme;
import material.ColorSchemeLocals;
import material.ShapeLocals;
import material.Shapes;
import material.Typography;
import material.TypographyLocals;

import shapes.RoundedCornerShape;

import text.TextStyle;

/**
 * The app's theme: variant 0 is the standard palette and variant 1 the high-contrast one, each in a
 * light and a dark form.
 */
public final class Themes {
    /**
     * Indexed as variant base plus dark offset: 0 and 1 are the standard light and dark forms, 2
     * and 3 serve variant 1.
     */
    static final ColorScheme[] SCHEMES = {
            new ColorScheme(0xFFFAFAFAL, 0xFF1C1B1FL), new ColorScheme(0xFF1C1B1FL, 0xFFE6E1E5L),
            new ColorScheme(0xFFFFFFFFL, 0xFF000000L), new ColorScheme(0xFF000000L, 0xFFFFFFFFL)};
    static final Typography TYPOGRAPHY = new Typography(new TextStyle(16));
    static final Shapes SHAPES = new Shapes(new RoundedCornerShape(12), new RoundedCornerShape(28));

    public static void appTheme(boolean isDark, int themeVariant, ComposableLambda content, Composer composer, int changed) {
        // Any variant other than 1 uses base 0. For example, variant 1 with isDark gives 2 + 1 =
        // 3, and variant 5 in light mode gives 0.
        ColorScheme scheme = SCHEMES[(themeVariant == 1 ? 2 : 0) + (isDark ? 1 : 0)];
        composer.provide(ColorSchemeLocals.LOCAL_COLOR_SCHEME, scheme,
                () -> composer.provide(TypographyLocals.LOCAL_TYPOGRAPHY, TYPOGRAPHY,
                        () -> composer.provide(ShapeLocals.LOCAL_SHAPES, SHAPES,
                                () -> content.invoke(composer, (changed >> 6) & 14))));
    }
}
