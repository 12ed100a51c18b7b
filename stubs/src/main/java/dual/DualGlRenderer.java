// Stand-in for CameraX's DualOpenGlRenderer: a GlRenderer with a primary and a secondary texture.
package dual;

import app.camerax.callbacks.GlRenderer;
import camera.RendererSpec;

public final class DualGlRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;

    @Override
    public void init(RendererSpec spec) {
        super.init(spec);
        primaryTextureId = 1;
        secondaryTextureId = 2;
    }
}
