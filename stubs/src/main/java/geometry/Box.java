// Stand-in for Compose's Rect.
package geometry;

public final class Box {
    public final float left, top, right, bottom;

    public Box(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
