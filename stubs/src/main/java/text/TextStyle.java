// Stand-in for Compose UI's TextStyle (font size in sp).
package text;

public final class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
