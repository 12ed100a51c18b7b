// What DoubleTapListener kind 1 marks: whether it is pressed, and where.
package touch;

public final class TapTarget {
    public boolean isPressed;
    public android.graphics.PointF pressPoint;
}
