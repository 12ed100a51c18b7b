/*
 * Checks that CancelRunnable kind 0 logs the request's invalidation only once even when run twice,
 * and that kind 1 cancels the surface future, so a later provideSurface reports result code 1.
 */
package app.camerax.callbacks;

import static org.junit.Assert.*;

import camera.*;
import org.junit.Test;

public class CancelRunnableTest extends CameraxTestBase {
    @Test
    public void invalidateOnceAndCancelReportsCancelled() {
        SurfaceRequest request = request(RendererSpec.SDR);
        new CancelRunnable(request, 0).run();
        new CancelRunnable(request, 0).run();
        idle();
        new CancelRunnable(request, 1).run();
        assertTrue(request.surfaceFuture.isCancelled());
        request.provideSurface(null, Runnable::run, got::add);
        assertEquals(2, got.size());
        assertEquals("invalidated", got.get(0));
        assertEquals(1, ((SurfaceResult) got.get(1)).code);
    }
}
