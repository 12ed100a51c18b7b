// Stand-in for Material 3's Shapes (medium and extraLarge).
package material;

import shapes.RoundedCornerShape;

public final class Shapes {
    public final RoundedCornerShape medium;
    public final RoundedCornerShape extraLarge;

    public Shapes(RoundedCornerShape medium, RoundedCornerShape extraLarge) {
        this.medium = medium;
        this.extraLarge = extraLarge;
    }
}
