// Stand-in for Compose's BackgroundNode outline cache: the shape and the outline it last made.
package shapes;

import nodes.DrawingScope;
import units.Direction;

public class ShapeNode extends modifier.ModifierNode {
    public Shape shape;
    public Object outline;

    public interface Shape {
        Object createOutline(long size, Direction direction, DrawingScope density);
    }
}
