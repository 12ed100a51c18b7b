/*
 * Packs two untyped operands and a kind into one Runnable, so many small GL, preview, camera, map,
 * font and location actions can share a single class. run casts first and second to whatever types
 * the chosen kind expects, so each caller must pair a kind with matching operands or the cast
 * throws ClassCastException. The GL input cases create a SurfaceTexture bound to the renderer's
 * texture and give the Surface to a SurfaceRequest together with a release callback that undoes
 * the setup. Kinds not listed in the switch fall to the default, which forwards a request to a
 * SurfaceRequestQueue.
 */
package app.camerax.callbacks;

import preview.PreviewHost;
import preview.TextureViewSurface;
import preview.TransformUpdater;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.location.Location;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.A0_2;
import androidx.camera.core.impl.D0_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.L0_2;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.z0_2;
import androidx.lifecycle.LiveData;

import map.MapHost;
import map.MapReadyTask;
import map.MapState;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import coroutines.DispatcherSet;
import tasks.Launcher;

import org.maplibre.android.snapshotter.MapSnapshotter;

import camera2.CameraController;
import camera2.CaptureControl;
import camera2.ResultListener;
import camera2.ResultListenerSet;
import camera2.TimeoutResolver;
import camera2.UseCaseHandle;

import camera.CameraExecutors;
import camera.OutputEvent;
import camera.StateSnapshot;
import camera.SurfaceRequest;
import camera.SurfaceRequestQueue;

import dual.DualGlRenderer;
import dual.DualReleaseCallback;
import dual.DualSurfaceProcessor;
import events.MapEvent;
import executors.GlExecutor;
import flow.StateHolder;
import fonts.FontCallback;
import functional.ValueConsumer;
import futures.FutureUtils;
import gl.GlChecks;
import holders.Holder;
import listeners.PairListener;
import logging.Logger;
import markers.MarkerUtils;
import observers.ObservedState;
import output.OutputConsumer;
import resolver.Completer;
import tracking.LocationState;
import tracking.LocationTracker;
import tracking.LocationUpdateTask;

// Runs one of several unrelated tasks; kind picks which one.
public final class DispatchRunnable implements Runnable {
    /**
     * Operand whose type depends on kind; for kind 2 it holds the AtomicReference, not the output.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run; any value above 23 and any negative value reaches the default
     * branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            // Output registration for the single-input processor: the output yields a Surface on
            // the GL executor, the renderer starts using it, and outputSurfaces records it keyed
            // by the output object. Kind 4 does the same for the dual processor.
            case 0: {
                GlSurfaceProcessor controller = (GlSurfaceProcessor) this.first;
                OutputSurface layer = (OutputSurface) this.second;
                OutputConsumer drawRunnable = new OutputConsumer(1, controller, layer);
                Surface surface = layer.getSurface(controller.glExecutor, drawRunnable);
                controller.renderer.registerOutputSurface(surface);
                controller.outputSurfaces.put(layer, surface);
                return;
            }
            case 1: {
                GlSurfaceProcessor controller = (GlSurfaceProcessor) this.first;
                SurfaceRequest request = (SurfaceRequest) this.second;
                // Raised as soon as a request is accepted; SurfaceReleaseCallback lowers it again
                // and then calls releaseIfDone.
                controller.inputSurfaceCount++;
                GlRenderer surface = controller.renderer;
                // Both checks run before any GL object is made: the renderer must be initialized
                // and this must run on its GL thread, because the new SurfaceTexture is bound to
                // the renderer's texture id.
                GlChecks.checkInitialized(surface.initialized, true);
                GlChecks.checkGlThread(surface.glThread);
                SurfaceTexture texture = new SurfaceTexture(surface.textureId);
                Size resolution = request.resolution;
                // Buffers take the requested resolution, e.g. a 1920x1080 request gives 1920x1080
                // frames.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface inputSurface = new Surface(texture);
                GlExecutor executor = controller.glExecutor;

                // Kind 1 is passed, but onTransformInfoUpdate does not switch on kind, so this
                // listener switches the renderer's input format when transform info arrives.
                MultiCallback transformCallback = new MultiCallback(1, controller, request);
                request.setTransformListener(executor, transformCallback);

                // When the request is done with the surface, this callback clears the transform
                // listener, releases texture and surface, and lowers the input count.
                SurfaceReleaseCallback cleanupCallback = new SurfaceReleaseCallback(controller, request, texture, inputSurface);
                request.provideSurface(inputSurface, executor, cleanupCallback);

                // Registered last, after the request owns the surface, so frame callbacks reach
                // the processor on its GL handler.
                texture.setOnFrameAvailableListener(controller, controller.glHandler);
                return;
            }
            case 2: {
                OutputSurface layer = (OutputSurface) this.second;
                // The consumer is read from the reference when the task runs, not when it is
                // built, so the value stored latest is the one notified.
                AtomicReference consumerRef = (AtomicReference) this.first;
                ValueConsumer consumer = (ValueConsumer) consumerRef.get();
                OutputEvent event = new OutputEvent(layer);
                consumer.accept(event);
                return;
            }
            case 3: {
                DualSurfaceProcessor controller = (DualSurfaceProcessor) this.first;
                SurfaceRequest request = (SurfaceRequest) this.second;
                controller.inputSurfaceCount++;
                DualGlRenderer surface = controller.renderer;
                // Secondary requests bind to the renderer's secondary texture id, all others to
                // the primary one.
                boolean isSecondary = request.isSecondary;
                Size resolution = request.resolution;
                GlChecks.checkInitialized(surface.initialized, true);
                GlChecks.checkGlThread(surface.glThread);
                int textureId = isSecondary ? surface.secondaryTextureId : surface.primaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface inputSurface = new Surface(texture);

                DualReleaseCallback cleanupCallback = new DualReleaseCallback(controller, texture, inputSurface);
                request.provideSurface(inputSurface, controller.glExecutor, cleanupCallback);

                // Only the primary texture gets a frame-available listener, so only primary-stream
                // frames call back into the processor; the secondary texture is just stored.
                if (isSecondary) {
                    controller.secondaryTexture = texture;
                } else {
                    controller.primaryTexture = texture;
                    texture.setOnFrameAvailableListener(controller, controller.glHandler);
                }
                return;
            }
            case 4: {
                DualSurfaceProcessor controller = (DualSurfaceProcessor) this.first;
                OutputSurface layer = (OutputSurface) this.second;
                OutputConsumer drawRunnable = new OutputConsumer(2, controller, layer);
                Surface surface = layer.getSurface(controller.glExecutor, drawRunnable);
                controller.renderer.registerOutputSurface(surface);
                controller.outputSurfaces.put(layer, surface);
                return;
            }
            case 5: {
                // The host is read from the holder at run time, and its request handler receives
                // the request.
                PreviewHost mainController = (PreviewHost) ((Holder) this.first).value;
                SurfaceRequest request = (SurfaceRequest) this.second;
                mainController.requestHandler.onSurfaceRequested(request);
                return;
            }
            case 6: {
                TextureViewSurface textureView = (TextureViewSurface) this.first;
                SurfaceRequest request = (SurfaceRequest) this.second;
                SurfaceRequest activeRequest = textureView.surfaceRequest;

                // Clears the view's request and pending surface only when the finished request is
                // the one still active, so a newer request is left in place.
                if (activeRequest != null && activeRequest == request) {
                    textureView.surfaceRequest = null;
                    textureView.pendingSurface = null;
                }

                // A pending transform update runs once and is then dropped.
                TransformUpdater transformUpdater = textureView.transformUpdater;
                if (transformUpdater != null) {
                    transformUpdater.update();
                    textureView.transformUpdater = null;
                    return;
                }
                return;
            }
            case 7: {
                MapEvent event = (MapEvent) this.first;
                LongSparseArray markers = (LongSparseArray) this.second;
                MarkerUtils.syncMarkers(event, markers);
                return;
            }
            case 8: {
                ((MapSnapshotter) this.first).getClass();
                return;
            }
            case 9: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.first;
                // Second operand is stack trace text captured by the caller, used only in the log
                // and error below.
                String stackTrace = (String) this.second;
                // Blocks on the surface's future; when it completes normally, the termination is
                // reported with two static values and the task ends.
                try {
                    deferrableSurface.e.get();
                    int newCount = DeferrableSurface.n.decrementAndGet();
                    int flags = DeferrableSurface.m.get();
                    deferrableSurface.e(newCount, flags, "Surface terminated");
                    return;
                } catch (Exception e) {
                    Logger.warn("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferrableSurface.a_2) {
                        Boolean isClosed = deferrableSurface.c;
                        int handleCount = deferrableSurface.b;
                        String errorMessage = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, isClosed, handleCount);
                        throw new IllegalArgumentException(errorMessage, e);
                    }
                }
            }
            case 10: {
                PairListener listener = (PairListener) this.first;
                b0_2 session = (b0_2) this.second;
                // The LiveData comes from the listener's first slot, and the session, itself the
                // observer, is removed from it.
                LiveData innerListener = (LiveData) listener.first;
                innerListener.removeObserver(session);
                return;
            }
            case 11: {
                b0_2 session = (b0_2) this.first;
                c0_2 failure = (c0_2) this.second;
                // Acts only while that flag is set; otherwise the failure is ignored.
                if (session.N.get()) {
                    failure.getClass();
                    session.O.F(failure.a);
                    return;
                }
                return;
            }
            case 12: {
                MapHost mapView = (MapHost) this.first;
                MapState mapboxMap = (MapState) this.second;
                int logTag = MapHost.instanceCount;
                // Map state and view are wrapped in a task posted to the view's task queue rather
                // than run here.
                MapReadyTask runnable = new MapReadyTask(mapboxMap, mapView);
                mapView.taskQueue.post(runnable);
                return;
            }
            case 13: {
                FontCallback symbol = ((FontCallback) this.first);
                Typeface typeface = (Typeface) this.second;
                symbol.onFontRetrieved(typeface);
                return;
            }
            case 14: {
                Holder lifecycle = (Holder) this.first;
                Location location = (Location) this.second;

                // The location is wrapped in a one-element list, so the last element is the
                // location itself; a null location leaves extractedLocation null and nothing
                // happens.
                List locations = Collections.singletonList(location);
                LocationResult result = new LocationResult(locations);
                LocationTracker plugin = (LocationTracker) lifecycle.value;

                Location extractedLocation = null;
                List items = result.locations;
                if (!items.isEmpty()) {
                    int lastIndex = items.size() - 1;
                    extractedLocation = (Location) items.get(lastIndex);
                }
                if (extractedLocation != null) {
                    double latitude = extractedLocation.getLatitude();
                    double longitude = extractedLocation.getLongitude();
                    float accuracy = extractedLocation.getAccuracy();
                    // Speed stays null when the fix has none while accuracy is always boxed, e.g.
                    // a fix with speed 3.5 gives Float 3.5 and one without gives null.
                    Float speed = null;
                    if (extractedLocation.hasSpeed()) {
                        speed = Float.valueOf(extractedLocation.getSpeed());
                    }
                    LocationState state = new LocationState(latitude, longitude, Float.valueOf(accuracy), speed, null);
                    StateHolder mutableStateFlow = plugin.state;
                    mutableStateFlow.getClass();
                    // The new state is published before LocationUpdateTask is launched on the
                    // plugin scope with the background dispatcher.
                    mutableStateFlow.update(null, state);

                    Launcher.launch(plugin.scope, DispatcherSet.background, null, new LocationUpdateTask(plugin, extractedLocation, null), 2);
                    return;
                }
                return;
            }
            case 15: {
                CaptureControl pipeline = (CaptureControl) this.first;
                l_2 update = (l_2) this.second;
                // The listener is removed from both the callback set and its executor map, keeping
                // the two in step.
                HashSet sessions = (HashSet) pipeline.callbackSet.callbacks;
                sessions.remove(update);
                ArrayMap changes = (ArrayMap) pipeline.callbackSet.executors;
                changes.remove(update);
                return;
            }
            case 16: {
                CaptureControl pipeline = (CaptureControl) this.first;
                Completer completer = (Completer) this.second;
                // The pipeline's timeout is read now and handed to the resolver, whose future is
                // propagated into the completer on a direct executor.
                long duration = pipeline.timeoutMillis();
                TimeoutResolver command = new TimeoutResolver(pipeline, duration);
                FutureUtils.propagate(true, CameraExecutors.toFuture(command), completer, CameraExecutors.directExecutor());
                return;
            }
            case 17: {
                ResultListenerSet event = (ResultListenerSet) this.first;
                TotalCaptureResult total = (TotalCaptureResult) this.second;
                // Matches are gathered first and removed afterwards, because removing from a
                // HashSet while iterating it would throw ConcurrentModificationException.
                HashSet matched = new HashSet();
                HashSet currentSet = (HashSet) event.listeners;

                for (ResultListener item : (HashSet<ResultListener>) currentSet) {
                    if (item.matches(total)) {
                        matched.add(item);
                    }
                }

                if (!matched.isEmpty()) {
                    currentSet.removeAll(matched);
                }
                return;
            }
            case 18: {
                Surface surface = (Surface) this.first;
                SurfaceTexture texture = (SurfaceTexture) this.second;
                // Releases the Surface before the SurfaceTexture it was created from.
                surface.release();
                texture.release();
                return;
            }
            case 19: {
                CameraController controller = (CameraController) this.first;
                Completer completer = (Completer) this.second;
                UseCaseHandle bounds = controller.activeHandle;
                // No active use case counts as not attached, so the completer gets false.
                if (bounds == null) {
                    Object result = Boolean.FALSE;
                    completer.set(result);
                } else {
                    // Otherwise the answer is whether the attach state lists the handle's id as
                    // attached.
                    String name = CameraController.idOf(bounds);
                    completer.set(controller.attachState.isAttached(name));
                }
                return;
            }
            case 20: {
                CameraController controller = (CameraController) this.first;
                String name = (String) this.second;

                // For a name X this logs "Use case X INACTIVE".
                StringBuilder builder = new StringBuilder();
                builder.append("Use case ");
                builder.append(name);
                builder.append(" INACTIVE");
                controller.log(builder.toString(), null);

                LinkedHashMap states = (LinkedHashMap) controller.attachState.states;
                // For a known name one flag is cleared and the entry is removed unless the other
                // flag is still set; unknown names skip this, but updateSession runs in both
                // cases.
                if (states.containsKey(name)) {
                    L0_2 state = (L0_2) states.get(name);
                    state.f = false;
                    if (!state.e) {
                        states.remove(name);
                    }
                }
                controller.updateSession();
                return;
            }
            case 21: {
                z0_2 manager = (z0_2) this.first;
                D0_2 session = (D0_2) this.second;
                // Reports the fixed surface-needs-reset failure for the given session.
                A0_2 failure = A0_2.SESSION_ERROR_SURFACE_NEEDS_RESET;
                manager.a(session, failure);
                return;
            }
            case 22: {
                ObservedState pipeline = (ObservedState) this.first;
                X_2 callback = (X_2) this.second;
                // getClass acts as a null check on the pipeline before it is handed to the
                // callback; kind 23 does the same with a snapshot.
                pipeline.getClass();
                callback.b(pipeline);
                return;
            }
            case 23: {
                StateSnapshot recognizer = (StateSnapshot) this.first;
                X_2 callback = (X_2) this.second;
                recognizer.getClass();
                callback.b(recognizer);
                return;
            }
            default: {
                // Fallback for every other kind: the request is forwarded to the queue.
                SurfaceRequestQueue queue = (SurfaceRequestQueue) this.first;
                SurfaceRequest request = (SurfaceRequest) this.second;
                queue.onSurfaceRequested(request);
                return;
            }
        }
    }

    /**
     * General constructor; operand order must match what run expects for the given kind.
     */
    public DispatchRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Swaps argument order for kind 2, storing the reference as first and the output as second.
     */
    public DispatchRunnable(OutputSurface layer, AtomicReference consumerRef) {
        this(2, consumerRef, layer);
    }
}
