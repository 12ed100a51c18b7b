// Stand-in for Compose's ScrollingLogic: a float delta on its axis as a packed offset and back, and scroll dispatch.
package scrolling;

import geometry.PackedOffset;
import gestures.Axis;
import gestures.ScrollDispatcher;

/**
 * dispatchScroll hands the offset straight to the dispatcher it is given; the stub does no
 * nested-scroll dispatch of its own.
 */
public final class ScrollingLogic {
    public final Axis axis;
    public final boolean reverse;
    public final ScrollDispatcher scope;

    public ScrollingLogic(Axis axis, boolean reverse, ScrollDispatcher scope) {
        this.axis = axis;
        this.reverse = reverse;
        this.scope = scope;
    }

    public long toOffset(float delta) {
        return axis == Axis.Horizontal ? PackedOffset.pack(delta, 0f) : PackedOffset.pack(0f, delta);
    }

    public float reverseIfNeeded(float delta) {
        return reverse ? -delta : delta;
    }

    public float toFloat(long offset) {
        return axis == Axis.Horizontal ? PackedOffset.x(offset) : PackedOffset.y(offset);
    }

    public long dispatchScroll(ScrollDispatcher scope, long offset, int source) {
        return scope.dispatch(source, offset);
    }
}
