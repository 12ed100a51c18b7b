// Stand-in for Compose's ScrollingLogic as its nested-scroll drag callback reads it.
package gestures;

public final class ScrollLogic {
    public final Axis axis;

    public ScrollLogic(Axis axis) {
        this.axis = axis;
    }
}
