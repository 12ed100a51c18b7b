// Stand-in for Compose's DrawScope.drawPath$default: a set mask bit means that parameter's default.
package drawing;

import graphics.PaintSource;
import graphics.ShapePath;
import nodes.DrawingScope;

public final class DrawOps {
    public static final Object FILL = "Fill";

    public static void drawPath(DrawingScope scope, ShapePath path, PaintSource paint, float alpha, Object style, int mask) {
        scope.drawPath(path, paint, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FILL : style);
    }
}
