// Stand-in for Compose's scrollable ScrollScope: the logic it scrolls through.
package scrolling;

public final class ScrollScope {
    public final ScrollingLogic logic;

    public ScrollScope(ScrollingLogic logic) {
        this.logic = logic;
    }
}
