// Stand-in for CameraX's DefaultSurfaceProcessor: the GL processor of one camera stream.
package app.camerax.callbacks;

import camera.CameraExecutors;
import camera.RendererSpec;
import gl.GlProcessor;

public final class GlSurfaceProcessor extends GlProcessor<GlRenderer> {
    public GlSurfaceProcessor(RendererSpec spec) {
        super(new GlRenderer(), 0);
        initFuture = CameraExecutors.toFuture(new MultiCallback(this, spec));
    }
}
