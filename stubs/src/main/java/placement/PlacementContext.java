// Stand-in for Compose's Placeable.PlacementScope: parent width, layout direction and density.
package placement;

import units.Direction;

/**
 * place only stores x and y on the child; Compose's placement also takes a z-index.
 */
public class PlacementContext {
    public final int parentWidth;
    public final Direction direction;
    public final float density;

    public PlacementContext(int parentWidth, Direction direction, float density) {
        this.parentWidth = parentWidth;
        this.direction = direction;
        this.density = density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    public static void place(PlacementContext scope, Measured child, int x, int y) {
        child.x = x;
        child.y = y;
    }

    public static void placeRelative(PlacementContext scope, Measured child, int x, int y) {
        place(scope, child, scope.direction == Direction.Rtl ? scope.parentWidth - child.width - x : x, y);
    }
}
