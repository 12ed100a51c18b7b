// Stand-in for Compose's TextFieldScrollerPosition: keeps the cursor inside the visible part, then clamps the offset.
package textfield;

import geometry.Box;
import gestures.Axis;

public final class FieldScroller {
    public Float offset = 0f;

    public void update(Axis axis, Box cursor, int containerSize, int fieldSize) {
        float start = axis == Axis.Vertical ? cursor.top : cursor.left;
        float end = axis == Axis.Vertical ? cursor.bottom : cursor.right;
        float visibleEnd = offset + containerSize;
        if (end > visibleEnd || start < offset && end - start > containerSize) {
            offset += end - visibleEnd;
        } else if (start < offset) {
            offset = start;
        }
        offset = Math.max(0f, Math.min(offset, fieldSize - containerSize));
    }
}
