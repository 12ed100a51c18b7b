// Stand-in for Compose's Rect size rounded to an IntSize (width high, height low).
package rounding;

public final class Rounding {
    public static long toSize(geometry.Box box) {
        return (long) Math.round(box.right - box.left) << 32 | Math.round(box.bottom - box.top) & 0xFFFFFFFFL;
    }
}
