// Stand-in for CameraX's DualOpenGlRenderer: a GlRenderer with a primary and a secondary texture.
package dual;

import app.camerax.callbacks.GlRenderer;

public final class DualGlRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;

    @Override
    public void init() {
        super.init();
        primaryTextureId = 1;
        secondaryTextureId = 2;
    }
}
