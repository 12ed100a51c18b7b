// Stand-in for Compose's ContentDrawScope: the drawing size, left-to-right direction and density; it records what is drawn.
package nodes;

import graphics.PaintSource;
import graphics.ShapePath;
import java.util.ArrayList;
import java.util.List;
import units.Direction;

public class DrawingScope {
    public final Params drawParams = new Params();
    public final List<Object> drawn = new ArrayList<>();
    public float density = 1f;

    public void drawContent() {
        drawn.add("content");
    }

    public void drawPath(ShapePath path, PaintSource paint, float alpha, Object style) {
        drawn.add(List.of(path, paint, alpha, style));
    }

    public Direction getLayoutDirection() {
        return Direction.Ltr;
    }

    public static final class Params {
        public long size;

        public long size() {
            return size;
        }
    }
}
