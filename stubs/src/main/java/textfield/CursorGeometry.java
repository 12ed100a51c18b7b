// Stand-in for Compose's getCursorRectInScroller: the cursor rect, 2 dp wide, mirrored within the field in RTL.
package textfield;

import geometry.Box;
import placement.PlacementContext;
import textinput.MappedText;
import textlayout.TextLayout;

public final class CursorGeometry {
    public static Box cursorRect(PlacementContext density, int cursorOffset, MappedText transformed, TextLayout layout,
            boolean rtl, int fieldWidth) {
        Box rect = layout != null ? layout.cursorRect(transformed.toTransformed(cursorOffset)) : new Box(0, 0, 0, 0);
        int thickness = density.toPx(2f);
        float left = rtl ? fieldWidth - rect.left - thickness : rect.left;
        return new Box(left, rect.top, left + thickness, rect.bottom);
    }
}
