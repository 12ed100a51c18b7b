// Stand-in for Compose foundation's RoundedCornerShape (one corner radius in dp); its outline is the size and radius in px.
package shapes;

import nodes.DrawingScope;
import units.Direction;

public final class RoundedCornerShape implements ShapeNode.Shape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public Object createOutline(long size, Direction direction, DrawingScope density) {
        return new Rounded(size, radius * density.density);
    }

    public record Rounded(long size, float radius) {
    }
}
