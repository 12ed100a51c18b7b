package touch;

/**
 * What DoubleTapListener kind 1 marks: whether it is pressed, and where.
 */
public final class TapTarget {
    public boolean isPressed;
    public android.graphics.PointF pressPoint;
}
