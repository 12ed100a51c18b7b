// Stand-in for Compose's TextRange helpers (start high, end low).
package textlayout;

public final class TextRangeOps {
    public static int marker;

    public static boolean same(long first, long second) {
        return first == second;
    }
}
