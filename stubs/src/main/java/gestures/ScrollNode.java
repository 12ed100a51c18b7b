// Stand-in for Compose's DraggableNode as its drag callback reads it.
package gestures;

public final class ScrollNode {
    public final boolean reverse;
    public final Axis axis;

    public ScrollNode(boolean reverse, Axis axis) {
        this.reverse = reverse;
        this.axis = axis;
    }
}
