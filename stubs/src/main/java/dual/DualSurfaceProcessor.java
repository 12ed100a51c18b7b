// Stand-in for CameraX's DualSurfaceProcessor: the GL processor of two camera streams; primary frames drive drawing.
package dual;

import android.graphics.SurfaceTexture;

import app.camerax.callbacks.MultiCallback;
import camera.CameraExecutors;
import camera.RendererSpec;
import gl.GlProcessor;

public final class DualSurfaceProcessor extends GlProcessor<DualGlRenderer> {
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public DualSurfaceProcessor(RendererSpec spec) {
        super(new DualGlRenderer(), 2);
        initFuture = CameraExecutors.toFuture(new MultiCallback(this, spec));
    }
}
