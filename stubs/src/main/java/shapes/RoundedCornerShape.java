// Stand-in for Compose foundation's RoundedCornerShape (one corner radius in dp).
package shapes;

public final class RoundedCornerShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
