// Stand-in for Compose's ContentDrawScope: the drawing size, direction and density, and the calls a node makes.
package nodes;

import graphics.PaintSource;
import graphics.ShapePath;
import units.Direction;

public abstract class DrawingScope {
    public final Params drawParams = new Params();
    public Direction layoutDirection = Direction.Ltr;
    public float density = 1f;

    public abstract void drawContent();

    public abstract void drawPath(ShapePath path, PaintSource paint, float alpha, Object style);

    public Direction getLayoutDirection() {
        return layoutDirection;
    }

    public static final class Params {
        public long size;

        public long size() {
            return size;
        }
    }
}
