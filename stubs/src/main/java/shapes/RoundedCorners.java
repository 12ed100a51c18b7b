// Stand-in for Compose foundation's RoundedCornerShape(dp) factory.
package shapes;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static RoundedCornerShape create(float radius) {
        return new RoundedCornerShape(radius);
    }
}
