// Stand-in for Material 3's ColorScheme (ARGB colours in the low 32 bits).
package material;

public final class ColorScheme {
    public final long background;
    public final long contentColor;

    public ColorScheme(long background, long contentColor) {
        this.background = background;
        this.contentColor = contentColor;
    }
}
