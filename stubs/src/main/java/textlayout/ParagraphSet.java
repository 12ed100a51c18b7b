// Stand-in for Compose's MultiParagraph: lines by their start offsets, tops and bottoms.
package textlayout;

public final class ParagraphSet {
    public final int[] lineStarts;
    private final float[] tops, bottoms;

    public ParagraphSet(int[] lineStarts, float[] tops, float[] bottoms) {
        this.lineStarts = lineStarts;
        this.tops = tops;
        this.bottoms = bottoms;
    }

    /**
     * Unchecked: out-of-range offsets clamp to the first or last line, where MultiParagraph
     * throws.
     */
    public int lineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineStarts.length && lineStarts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    public float lineTop(int line) {
        return tops[line];
    }

    public float lineBottom(int line) {
        return bottoms[line];
    }
}
