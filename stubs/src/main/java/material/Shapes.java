// Stand-in for Material 3's Shapes (medium, and e = extra large).
package material;

import shapes.RoundedCornerShape;

public final class Shapes {
    public final RoundedCornerShape medium;
    public final RoundedCornerShape e;

    public Shapes(RoundedCornerShape medium, RoundedCornerShape e) {
        this.medium = medium;
        this.e = e;
    }
}
