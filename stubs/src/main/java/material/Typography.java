// Stand-in for Material 3's Typography.
package material;

import text.TextStyle;

public final class Typography {
    public final TextStyle bodyStyle;

    public Typography(TextStyle bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
