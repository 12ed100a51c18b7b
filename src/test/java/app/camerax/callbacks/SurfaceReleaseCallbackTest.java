/*
 * Checks that releasing a GL processor while an input is live keeps the renderer initialised until
 * that input's deferrable a() runs. After that, the request's transform listener and executor are
 * cleared, its surface is invalid, the input count is zero, the renderer is torn down and the
 * output is closed.
 */
package app.camerax.callbacks;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import camera.RendererSpec;
import camera.SurfaceRequest;
import org.junit.Test;

public class SurfaceReleaseCallbackTest extends CameraxTestBase {
    @Test
    public void lastResultFreesInputAndFinishesRelease() throws Exception {
        GlSurfaceProcessor p = started(new GlSurfaceProcessor(RendererSpec.SDR));
        OutputSurface out = new OutputSurface(new Surface(new SurfaceTexture(0)));
        SurfaceRequest request = request(RendererSpec.SDR);
        p.onOutputSurface(out);
        p.onInputSurface(request);
        p.release();
        gl(p);
        assertTrue(p.renderer.initialized);
        request.deferrable.a();
        gl(p);
        assertNull(request.transformListener);
        assertNull(request.transformExecutor);
        assertFalse(((Surface) request.surfaceFuture.get()).isValid());
        assertEquals(0, p.inputSurfaceCount);
        assertFalse(p.renderer.initialized);
        assertTrue(out.closed && p.outputSurfaces.isEmpty());
    }
}
