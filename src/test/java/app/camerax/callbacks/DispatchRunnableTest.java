/*
 * Exercises DispatchRunnable's kinds one by one. Each test builds the pair of objects a kind takes
 * and asserts the side effects, often after draining the main looper or the GL thread. The static
 * run helper builds one dispatch and runs it on the calling thread, so kinds that check their
 * thread can also be tried off it.
 */
package app.camerax.callbacks;

import static camera.RendererSpec.SDR;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.util.LongSparseArray;
import android.view.Surface;
import androidx.camera.core.impl.*;
import androidx.lifecycle.LiveData;
import camera.*;
import camera2.*;
import dual.DualSurfaceProcessor;
import events.MapEvent;
import fonts.FontCallback;
import futures.FutureChain;
import geo.GeoPoint;
import holders.Holder;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import listeners.PairListener;
import map.*;
import observers.ObservedState;
import org.junit.Test;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import preview.*;
import resolver.Completer;
import tracking.*;

public class DispatchRunnableTest extends CameraxTestBase {
    static void run(int kind, Object first, Object second) {
        new DispatchRunnable(kind, first, second).run();
    }

    @Test
    public void glOutputsRegisterAndCloseAndInputsGetSurfaces() throws Exception {
        GlSurfaceProcessor p = started(new GlSurfaceProcessor(SDR));
        Surface s = new Surface(new SurfaceTexture(0));
        OutputSurface out = new OutputSurface(s);
        SurfaceRequest r = request(SDR);
        // Both calls only queue work on the GL thread; gl(p) waits for it before the registrations
        // are checked.
        p.onOutputSurface(out);
        p.onInputSurface(r);
        gl(p);
        assertTrue(p.renderer.outputs.contains(s));
        assertSame(s, p.outputSurfaces.get(out));
        assertEquals(1, p.inputSurfaceCount);
        // The input request must have been given a Surface backed by a SurfaceTexture.
        assertNotNull(shadowOf((Surface) r.surfaceFuture.get()).getSurfaceTexture());
        // Closing the output must drop it from the processor's map and from the renderer's list.
        out.requestClose();
        gl(p);
        assertTrue(out.closed && p.outputSurfaces.isEmpty() && p.renderer.outputs.isEmpty());
        // Off the GL thread the check throws after the count rose.
        assertThrows(IllegalStateException.class, () -> run(1, p, request(SDR)));
        assertEquals(2, p.inputSurfaceCount);
        // The two-argument constructor with an empty reference fails with a NullPointerException
        // when run.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(out, new AtomicReference<>()).run());
        // Kind 18 on a surface and a texture leaves the surface invalid.
        run(18, s, new SurfaceTexture(0));
        assertFalse(s.isValid());
    }

    @Test
    public void dualInputsFillTexturesAndOutputsRegister() throws Exception {
        DualSurfaceProcessor p = started(new DualSurfaceProcessor(SDR));
        SurfaceRequest primary = request(SDR), secondary = request(SDR);
        // A request marked secondary does not fill primaryTexture, so that field is still null
        // after the first wait.
        secondary.isSecondary = true;
        OutputSurface out = new OutputSurface(new Surface(new SurfaceTexture(0)));
        p.onInputSurface(secondary);
        gl(p);
        assertNull(p.primaryTexture);
        p.onInputSurface(primary);
        p.onOutputSurface(out);
        gl(p);
        assertTrue(p.primaryTexture != null && p.secondaryTexture != null);
        assertEquals(2, p.inputSurfaceCount);
        // The two inputs count separately, while the single output gives one renderer output.
        assertEquals(1, p.renderer.outputs.size());
    }

    @Test
    public void previewRequestsServedOnMainAndCancelClearsOnlyOwn() throws Exception {
        PreviewHost host = new PreviewHost(RuntimeEnvironment.getApplication());
        SurfaceRequest r = request(SDR);
        // Kind 24 hands the request straight to the host's handler. Afterwards the host is
        // streaming and its implementation holds the request, whose surface has been provided.
        run(24, host.requestHandler, r);
        assertTrue(host.streaming && host.implementation.surfaceRequest == r && r.surfaceFuture.get() != null);
        // After the deferrable's a() runs and the looper is drained, the host has stopped
        // streaming and dropped the request.
        r.deferrable.a();
        idle();
        assertFalse(host.streaming);
        assertNull(host.implementation.surfaceRequest);
        SurfaceRequest r2 = request(SDR);
        // A request from another thread is checked only after idle() drains the main looper, where
        // it is handled.
        Thread camera = new Thread(() -> host.requestHandler.onSurfaceRequested(r2));
        camera.start();
        camera.join();
        idle();
        assertSame(r2, host.implementation.surfaceRequest);
        TextureViewSurface view = host.implementation;
        view.transformUpdater = () -> got.add("not in use");
        // Kind 6 clears surfaceRequest only when given the current request: r, already replaced by
        // r2, leaves r2 in place, while r2 clears it. Across both calls the transform updater runs
        // exactly once.
        run(6, view, r);
        assertSame(r2, view.surfaceRequest);
        run(6, view, r2);
        assertNull(view.surfaceRequest);
        assertEquals(List.of("not in use"), got);
    }

    @Test
    public void mapMarkersSnapshotterAndReadyMap() {
        LongSparseArray<Object> markers = new LongSparseArray<>();
        GeoPoint point = new GeoPoint();
        // Kind 7 stores the event's point in markers under key 7, the number the event was built
        // with. An event with a null point removes that key, leaving the array empty.
        run(7, new MapEvent(7, point), markers);
        assertSame(point, markers.get(7));
        run(7, new MapEvent(7, null), markers);
        assertEquals(0, markers.size());
        // Kind 8 accepts a snapshotter with a null second argument but throws a
        // NullPointerException on a null snapshotter.
        run(8, new MapSnapshotter(), null);
        assertThrows(NullPointerException.class, () -> run(8, null, null));
        MapHost host = new MapHost(RuntimeEnvironment.getApplication());
        MapState map = new MapState();
        // Kind 12 sets host.map only once the main looper has been drained.
        run(12, host, map);
        idle();
        assertSame(map, host.map);
    }

    @Test
    public void terminatedSurfaceLowersCountOrFails() {
        DeferrableSurface closed = new DeferrableSurface(), failed = new DeferrableSurface();
        // The test expects closing one surface to lower DeferrableSurface.n by exactly one.
        int total = DeferrableSurface.n.get();
        closed.a();
        assertEquals(total - 1, DeferrableSurface.n.get());
        ((FutureChain) failed.e).completeExceptionally(new RuntimeException("gone"));
        // With failed, whose future was completed exceptionally, kind 9 throws an
        // IllegalArgumentException whose message ends with the surface's closed flag and use
        // count.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run(9, failed, "trace"));
        assertTrue(e.getMessage().endsWith("[closed: false, use_count: 0] terminated with unexpected exception."));
    }

    @Test
    public void callbacksGetTheirValues() {
        LiveData liveData = new LiveData();
        b0_2 adapter = new b0_2(got::add);
        liveData.observers.add(adapter);
        // Kind 10 removes the adapter from the live data's observers.
        run(10, new PairListener(0, liveData, null), adapter);
        assertTrue(liveData.observers.isEmpty());
        // Kind 11 passes OPEN through to got, but once adapter.N is set false the CLOSED state no
        // longer arrives.
        run(11, adapter, new c0_2("OPEN"));
        adapter.N.set(false);
        run(11, adapter, new c0_2("CLOSED"));
        run(13, new FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                got.add(typeface);
            }
        }, Typeface.DEFAULT);
        // Kind 21 delivers A0_2.SESSION_ERROR_SURFACE_NEEDS_RESET as the error.
        run(21, (z0_2) (s, error) -> got.add(error), new D0_2());
        ObservedState observed = new ObservedState();
        StateSnapshot snapshot = new StateSnapshot();
        X_2 listener = got::add;
        // Kinds 22 and 23 hand the observed state and the snapshot themselves to the listener.
        // Kind 23 with a null snapshot throws a NullPointerException.
        run(22, observed, listener);
        run(23, snapshot, listener);
        assertEquals(List.of("OPEN", Typeface.DEFAULT, A0_2.SESSION_ERROR_SURFACE_NEEDS_RESET, observed, snapshot), got);
        assertThrows(NullPointerException.class, () -> run(23, null, listener));
    }

    @Test
    public void fixWithoutSpeedUpdatesTheTracker() {
        LocationTracker tracker = new LocationTracker(RuntimeEnvironment.getApplication());
        Location fix = new Location("gps");
        fix.setLatitude(48.1);
        fix.setLongitude(11.5);
        fix.setAccuracy(5);
        // Kind 14 turns the fix into the tracker's LocationState. No speed was set, so speed is
        // null, and address is still null at this point.
        run(14, new Holder(tracker), fix);
        assertEquals(new LocationState(48.1, 11.5, 5f, null, null), tracker.state.getValue());
    }

    @Test
    public void captureCallbacksAndSessionUpdateWaits() throws Exception {
        CaptureControl control = new CaptureControl();
        CaptureCallbackSet set = control.callbackSet;
        l_2 callback = new l_2() { }, other = new l_2() { };
        set.callbacks.addAll(Set.of(callback, other));
        set.executors.putAll(Map.of(callback, 1, other, 2));
        // Kind 15 removes the callback from the callback set and from its executor map, leaving
        // other in both.
        run(15, control, callback);
        assertEquals(Set.of(other), set.callbacks);
        assertEquals(Map.of(other, 2), set.executors);
        Completer completer = new Completer();
        // Kind 16 leaves the completer pending until a capture result arrives, then completes it
        // with null. Afterwards only the listener that returned false is still registered.
        run(16, control, completer);
        ResultListener waiting = r -> false;
        control.results.listeners.add(waiting);
        assertFalse(completer.future.isDone());
        control.results.onCaptureCompleted(ShadowTotalCaptureResult.newTotalCaptureResult());
        assertNull(completer.future.get());
        assertEquals(Set.of(waiting), control.results.listeners);
    }

    @Test
    public void meteringAttachQueryAndInactiveUseCases() throws Exception {
        CameraController camera = new CameraController();
        Map<String, L0_2> states = camera.attachState.states;
        Completer none = new Completer(), attached = new Completer();
        // With no active handle, kind 19 completes with false. Once the active handle's id maps to
        // a state with e and f set, it completes with true.
        run(19, camera, none);
        camera.activeHandle = new UseCaseHandle();
        L0_2 metering = new L0_2(), uc = new L0_2();
        metering.e = metering.f = uc.f = true;
        states.put(CameraController.idOf(camera.activeHandle), metering);
        states.put("uc", uc);
        run(19, camera, attached);
        assertEquals(List.of(false, true), List.of(none.future.get(), attached.future.get()));
        // Kind 20 is called with "uc", with the active handle's id and with an unknown id.
        // Afterwards only the metering state remains, its f is false, and sessionUpdates is 3.
        run(20, camera, "uc");
        run(20, camera, CameraController.idOf(camera.activeHandle));
        run(20, camera, "absent");
        assertEquals(List.of(metering), List.copyOf(states.values()));
        assertFalse(metering.f);
        assertEquals(3, camera.sessionUpdates);
    }
}
