/*
 * Shared Robolectric base for the camera callback tests. It collects callback output in got,
 * drains the main looper, waits on a processor's GL thread and on its init future, and builds
 * 1920x1080 surface requests whose invalidation is logged as "invalidated".
 */
package app.camerax.callbacks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Size;
import camera.RendererSpec;
import camera.SurfaceRequest;
import futures.FutureChain;
import gl.GlProcessor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public abstract class CameraxTestBase {
    final List<Object> got = new ArrayList<>();

    static void idle() {
        // Runs everything posted to the shadowed main looper, so posted callbacks have finished
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Waits until the GL thread ran what was queued (or quit).
    static void gl(GlProcessor<?> p) throws Exception {
        FutureChain done = new FutureChain();
        try {
            p.glExecutor.execute(() -> done.complete(null));
            done.get(5, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            p.glHandler.getLooper().getThread().join(5000);
        }
    }

    static <P extends GlProcessor<?>> P started(P p) throws Exception {
        // Blocks up to five seconds so a test starts only after the processor finished
        // initialising.
        p.initFuture.get(5, TimeUnit.SECONDS);
        return p;
    }

    SurfaceRequest request(RendererSpec range) {
        return new SurfaceRequest(new Size(1920, 1080), range, () -> got.add("invalidated"));
    }
}
