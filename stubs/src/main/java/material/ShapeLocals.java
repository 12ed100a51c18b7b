// Stand-in for Material 3's LocalShapes.
package material;

import app.core.CompositionLocal;
import shapes.RoundedCornerShape;

public final class ShapeLocals {
    public static final CompositionLocal LOCAL_SHAPES =
            new CompositionLocal(new Shapes(new RoundedCornerShape(12), new RoundedCornerShape(28)));

    private ShapeLocals() {
    }
}
