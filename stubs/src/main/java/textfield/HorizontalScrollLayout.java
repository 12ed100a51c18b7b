// Stand-in for Compose's HorizontalScrollLayoutModifier: cursor, scroller, transformed text and the layout provider.
package textfield;

/**
 * This stub only holds these four values and does no measuring, unlike Compose's layout modifier.
 */
public final class HorizontalScrollLayout {
    public final int cursorOffset;
    public final FieldScroller scroller;
    public final textinput.MappedText transformed;
    public final functions.Function0 layoutProvider;

    public HorizontalScrollLayout(int cursorOffset, FieldScroller scroller, textinput.MappedText transformed,
            functions.Function0 layoutProvider) {
        this.cursorOffset = cursorOffset;
        this.scroller = scroller;
        this.transformed = transformed;
        this.layoutProvider = layoutProvider;
    }
}
