// Stand-in for Compose's TextLayoutResult: monospaced lines with their left and right edges.
package textlayout;

import geometry.Box;

public final class TextLayout {
    public final ParagraphSet paragraphs;
    private final float[] lefts, rights;
    private final float charWidth;

    public TextLayout(ParagraphSet paragraphs, float[] lefts, float[] rights, float charWidth) {
        this.paragraphs = paragraphs;
        this.lefts = lefts;
        this.rights = rights;
        this.charWidth = charWidth;
    }

    public float lineLeft(int line) {
        return lefts[line];
    }

    public float lineRight(int line) {
        return rights[line];
    }

    public Box cursorRect(int offset) {
        int line = paragraphs.lineForOffset(offset);
        // Offsets advance by a fixed width per character from the line's left edge, unlike
        // Compose, which measures real glyphs.
        float x = lefts[line] + (offset - paragraphs.lineStarts[line]) * charWidth;
        return new Box(x, paragraphs.lineTop(line), x, paragraphs.lineBottom(line));
    }
}
