// Stand-in for Compose's OffsetNode (Modifier.offset): x and y in dp.
package layoutkit;

public final class OffsetNode {
    public final float x, y;
    public final boolean rtlAware;

    public OffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
