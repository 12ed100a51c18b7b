/*
 * Tests MultiCallback's kinds, each built with the objects it needs. The tests check the tag that
 * attachCompleter returns and how the completer's future ends. The failure helper unwraps the
 * cause of a failed future's ExecutionException.
 */
package app.camerax.callbacks;

import static camera.RendererSpec.HDR;
import static camera.RendererSpec.SDR;
import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.camera.core.impl.*;
import async.AsyncResult;
import camera.*;
import camera2.*;
import dual.DualSurfaceProcessor;
import gl.InputFormat;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import preview.*;
import provider.CameraProviderHolder;
import resolver.Completer;

public class MultiCallbackTest extends CameraxTestBase {
    final Completer completer = new Completer();

    static Throwable failure(AsyncResult future) {
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @Test
    public void renderersInitOnceOnTheirGlThread() throws Exception {
        GlSurfaceProcessor p = started(new GlSurfaceProcessor(SDR));
        DualSurfaceProcessor d = started(new DualSurfaceProcessor(SDR));
        // Init runs on a GL thread other than the test thread, and the dual renderer gets two
        // distinct texture ids.
        assertTrue(p.renderer.initialized && p.renderer.glThread != Thread.currentThread());
        assertTrue(d.renderer.primaryTextureId != d.renderer.secondaryTextureId);
        // Attaching init to an already started processor still returns its tag, but the future
        // fails with IllegalStateException.
        assertEquals("Init GlRenderer", new MultiCallback(d, SDR).attachCompleter(completer));
        assertTrue(failure(completer.future) instanceof IllegalStateException);
    }

    @Test
    public void providerAndRuntimeInitCompleteOnMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraRuntime runtime = new CameraRuntime(app);
        // Kinds 3 and 9 return their tags at once, but neither the future nor runtime init finish
        // until the main looper is drained. Then the future yields the runtime itself.
        assertEquals("ProcessCameraProvider-initializeCameraX",
                new MultiCallback(3, CameraProviderHolder.getInstance(app), runtime).attachCompleter(completer));
        assertEquals("CameraX initInternal", new MultiCallback(9, runtime, app).attachCompleter(new Completer()));
        assertFalse(completer.future.isDone() || runtime.initialized);
        idle();
        assertSame(runtime, completer.future.get());
        assertTrue(runtime.initialized);
    }

    @Test
    public void firstCaptureResultEndsTheWait() {
        List<Object> registered = new ArrayList<>();
        A_2 camera = new A_2() {
            @Override
            public void j(Executor executor, l_2 callback) {
                registered.add(callback);
            }

            @Override
            public void removeSessionCaptureCallback(l_2 callback) {
                registered.remove(callback);
            }
        };
        ArrayList<Object> callbacks = new ArrayList<>();
        // The callback the camera registers is the one added to callbacks. Completing one capture
        // finishes the future and unregisters that callback.
        assertEquals("waitForCaptureResult", new MultiCallback(new PreviewOwner(), camera, callbacks).attachCompleter(completer));
        assertEquals(registered, callbacks);
        ((l_2) callbacks.get(0)).onCaptureCompleted(null);
        assertTrue(completer.future.isDone() && registered.isEmpty());
    }

    @Test
    public void providedSurfaceReportsResultAndRecreationKeepsCompleter() throws Exception {
        SurfaceRequest request = request(SDR);
        TextureViewSurface view = new TextureViewSurface();
        view.surfaceRequest = request;
        Surface surface = new Surface(new SurfaceTexture(0));
        // Kind 5 gives the surface to the view's current request and returns a tag naming both.
        // The completer finishes only after the deferrable's a() runs, with result code 0.
        assertEquals("provideSurface[request=" + request + " surface=" + surface + "]",
                new MultiCallback(5, view, surface).attachCompleter(completer));
        assertSame(surface, request.surfaceFuture.get());
        assertFalse(completer.future.isDone());
        request.deferrable.a();
        assertEquals(0, ((SurfaceResult) completer.future.get()).code);
        AtomicReference<Object> ref = new AtomicReference<>();
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")",
                new MultiCallback(7, request, ref).attachCompleter(completer));
        assertSame(completer, ref.get());
    }

    @Test
    public void sessionCloseAndSurfaceListChecks() throws Exception {
        CaptureSession session = new CaptureSession();
        Z_2 surface = new Z_2();
        // Kind 6 returns the session's own close future, already done, and leaves surface.c true.
        AsyncResult closed = new MultiCallback(6, session, surface).apply(null);
        assertSame(session.getCloseFuture(), closed);
        assertTrue(closed.isDone() && surface.c);
        DeferrableSurface first = new Z_2(), second = new Z_2();
        // Kind 8 checks a surface list against the two deferrable surfaces. An empty list fails
        // with IllegalArgumentException, a null at index 1 fails with a P_2 naming second, and a
        // full list passes through unchanged.
        MultiCallback check = new MultiCallback(8, new SyncCaptureSession(), new ArrayList<>(List.of(first, second)));
        assertTrue(failure(check.apply(List.of())) instanceof IllegalArgumentException);
        assertSame(second, ((P_2) failure(check.apply(Arrays.asList("s1", null)))).surface);
        assertEquals(List.of("s1", "s2"), check.apply(Arrays.asList("s1", "s2")).get());
    }

    @Test
    public void hdrFromCameraRebuildsForYuvOnceOnGlThread() throws Exception {
        GlSurfaceProcessor p = started(new GlSurfaceProcessor(SDR));
        // An HDR request paired with an SDR processor.
        MultiCallback hdr = new MultiCallback(1, p, request(HDR));
        TransformInfo camera = new TransformInfo(true);
        // Off the GL thread the update throws. On it, a false info followed by two identical true
        // ones switches input to YUV with one program build, so repeating the same info does not
        // rebuild.
        assertThrows(IllegalStateException.class, () -> hdr.onTransformInfoUpdate(camera));
        p.glExecutor.execute(() -> hdr.onTransformInfoUpdate(new TransformInfo(false)));
        p.glExecutor.execute(() -> hdr.onTransformInfoUpdate(camera));
        p.glExecutor.execute(() -> hdr.onTransformInfoUpdate(camera));
        gl(p);
        assertEquals(InputFormat.YUV, p.renderer.inputFormat);
        assertEquals(1, p.renderer.programBuilds);
    }

    @Test
    public void imagesAreAnnouncedAsTheWrapper() {
        K_2 reader = new K_2();
        SessionStateObserver observer = new SessionStateObserver();
        X_2 listener = got::add;
        // Kinds 10 and 11 announce the object they were built with, not the image passed to b.
        new MultiCallback(10, reader, listener).b(null);
        new MultiCallback(11, observer, listener).b(new K_2());
        assertEquals(List.of(reader, observer), got);
    }
}
