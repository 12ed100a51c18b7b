// Stand-in for Compose UI's Color.copy(alpha) on an ARGB colour held in the low 32 bits.
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return ((Math.round(alpha * 255) & 0xFFL) << 24) | (color & 0xFFFFFFL);
    }
}
