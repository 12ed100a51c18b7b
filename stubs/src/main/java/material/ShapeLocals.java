// Stand-in for Material 3's LocalShapes.
package material;

import C0.r1_2;
import shapes.RoundedCornerShape;

public final class ShapeLocals {
    public static final r1_2 LOCAL_SHAPES = new r1_2(new Shapes(new RoundedCornerShape(12), new RoundedCornerShape(28)));

    private ShapeLocals() {
    }
}
