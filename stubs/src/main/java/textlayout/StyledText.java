// Stand-in for Compose's AnnotatedString (its text).
package textlayout;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
