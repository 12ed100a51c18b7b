// Stand-in for Compose's TextLayoutResultProxy: the layout, and the inner text's origin in the decoration box.
package textfield;

import geometry.PackedOffset;
import textlayout.TextLayout;

public final class LayoutProxy {
    public final TextLayout layout;
    public final long innerOrigin;

    public LayoutProxy(TextLayout layout, long innerOrigin) {
        this.layout = layout;
        this.innerOrigin = innerOrigin;
    }

    public long toLocal(long offset) {
        return PackedOffset.minus(offset, innerOrigin);
    }
}
