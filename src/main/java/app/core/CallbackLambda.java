/*
 * Dispatches a one-argument callback by kind over two captured objects, so one class serves many
 * call sites. Its jobs are recording reads, shutting down a work scheduler, merging permission
 * results, and tying a map view or insets listener to an effect. It also draws paths, forwards
 * gesture and scroll deltas, places a child, and handles overlay dismissal. Each branch casts
 * first, second and the argument to the types it expects, so the kind given to the constructor
 * must match what the call site captured and passes.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleState;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.renderer.MapRenderer;

import collections.FlatSet;
import drawing.DrawOps;
import errors.ErrorChains;
import functions.Function0;
import functions.Function1;
import geometry.PackedOffset;
import gestures.Axis;
import gestures.Delta;
import gestures.DeltaAccumulator;
import gestures.EventHolder;
import gestures.GestureConfig;
import gestures.GestureEvent;
import gestures.GestureSettings;
import gestures.ScrollDispatcher;
import gestures.ScrollLogic;
import gestures.ScrollNode;
import graphics.PaintSource;
import graphics.PathHolder;
import graphics.ShapePath;
import interactions.InteractionEvent;
import interactions.InteractionSink;
import jvm.Intrinsics;
import layoutkit.InsetsHolder;
import layoutkit.InsetsListener;
import layoutkit.OffsetNode;
import lazylayout.LazyStateHolder;
import mapview.LifecycleBridge;
import motion.DeltaCollector;
import nodes.DrawingScope;
import overlay.OverlayHandle;
import placement.Measured;
import placement.PlacementContext;
import base.Unit;
import saveable.DisposeAction;
import saveable.StateHolder;
import saveable.StateRegistry;
import tasks.Launcher;
import tasks.StartMode;
import tasks.TaskScope;
import tracking.DisposeLambda;
import tracking.NoOpDisposal;
import tracking.TrackedEntry;
import tracking.Tracker;
import tracking.TrackerJob;
import viewsupport.InsetsSupport;
import viewsupport.ViewHelpers;

// One callback class shared by several call sites; kind selects the behaviour.
public final class CallbackLambda implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 17 have their own cases and any other value falls through
     * to the overlay-dismiss default.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind; invoke casts them without checking, so a
     * mismatch surfaces as a ClassCastException at call time.
     */
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 3, 4, 5, 14, 15 and 17 return the disposal for an effect, kind 16 returns a new
        // holder, and the rest return Unit.
        int which = this.kind;
        // Used only by the default kind, so that with no shouldClose supplier the overlay handle
        // is closed.
        boolean closeByDefault = true;
        // Serves as the false branch of kind 2's location-flag expression.
        boolean notGranted = false;
        // Kind 1's close cause; it stays null when the scheduler captured no failure, whatever
        // throwable arrives.
        Throwable cause = null;
        switch (which) {
            case 0:
                {
                    // Records the value with the recorder and also adds it to the extra set when
                    // one was captured; a null set only skips that second step.
                    ReadRecorder recorder = (ReadRecorder) this.first;
                    FlatSet extraReads = (FlatSet) this.second;
                    recorder.record(obj);
                    if (extraReads != null) {
                        extraReads.add(obj);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WorkScheduler scheduler = (WorkScheduler) this.first;
                    // With a captured failure, a thrown value that is not a CancellationException
                    // is attached to it as suppressed and the failure becomes the cause; a
                    // cancellation is dropped. Without a captured failure the cause stays null.
                    Throwable failure = (Throwable) this.second;
                    Throwable thrown = (Throwable) obj;
                    // The cause and the ShutDown state are written while holding the scheduler's
                    // lock, so other holders of that lock see both together.
                    synchronized (scheduler.lock) {
                        if (failure != null) {
                            if (thrown != null) {
                                if (!(thrown instanceof CancellationException)) {
                                    cause = thrown;
                                }
                                if (cause != null) {
                                    ErrorChains.addSuppressed(failure, cause);
                                }
                            }
                            cause = failure;
                        }
                        scheduler.closeCause = cause;
                        scheduler.stateFlow.update(WorkerState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Each permission flag only becomes or stays true: a grant in the result sets
                    // it, while a denial or a missing key keeps the stored value. Example: stored
                    // camera true with a result of false stays true.
                    MutableState cameraGranted = (MutableState) this.first;
                    MutableState locationGranted = (MutableState) this.second;
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter("result", map);
                    Object cameraResult = map.get("android.permission.CAMERA");
                    Boolean granted = Boolean.TRUE;
                    cameraGranted.setValue(Intrinsics.areEqual(cameraResult, granted) || (Boolean) cameraGranted.getValue());
                    locationGranted.setValue(Intrinsics.areEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), granted)
                            || ((Boolean) locationGranted.getValue()).booleanValue() ? true : notGranted);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Brings the map view up to the owner's current lifecycle state, then
                    // registers an observer. A STARTED owner gets onStart; a RESUMED one also
                    // resumes the renderer when the view has one.
                    LifecycleOwner owner = (LifecycleOwner) this.first;
                    MapView mapView = (MapView) this.second;
                    Intrinsics.checkNotNullParameter("$this$DisposableEffect", (EffectScope) obj);
                    LifecycleState state = owner.getLifecycle().currentState;
                    if (state.isAtLeast(LifecycleState.STARTED)) {
                        mapView.onStart();
                    }
                    if (state.isAtLeast(LifecycleState.RESUMED)) {
                        MapRenderer mapRenderer = mapView.mapRenderer;
                        if (mapRenderer != null) {
                            mapRenderer.onResume();
                        }
                    }
                    LifecycleBridge observer = new LifecycleBridge(1, mapView);
                    owner.getLifecycle().addObserver(observer);
                    // Returned to the effect holder, which keeps it and disposes it when the
                    // effect detaches.
                    return new DisposeAction(owner, observer, mapView, 1);
                }
            case 4:
                {
                    // Launches the tracker job in the scope with the undispatched start mode and
                    // returns a disposal that does nothing, so detaching the effect does not touch
                    // the job.
                    TaskScope scope = (TaskScope) this.first;
                    Tracker tracker = (Tracker) this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    Launcher.launch(scope, null, StartMode.UNDISPATCHED, new TrackerJob(tracker, null), 1);
                    return new NoOpDisposal();
                }
            case 5:
                {
                    // Adds the entry to the tracker when the effect starts; the returned disposal
                    // carries the same tracker and entry.
                    Tracker tracker = (Tracker) this.first;
                    TrackedEntry entry = (TrackedEntry) this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    tracker.entries.add(entry);
                    return new DisposeLambda(0, tracker, entry);
                }
            case 6:
                {
                    // Draws the node's own content first and then the path over it, so the path is
                    // never covered by the content.
                    ShapePath path = (ShapePath) this.first;
                    PaintSource paint = (PaintSource) this.second;
                    DrawingScope scope = (DrawingScope) obj;
                    scope.drawContent();
                    DrawOps.drawPath(scope, path, paint, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Same as kind 6, except the path is read from the holder on every draw, so a
                    // later change to holder.path appears on the next draw.
                    PathHolder holder = (PathHolder) this.first;
                    PaintSource paint = (PaintSource) this.second;
                    DrawingScope scope = (DrawingScope) obj;
                    scope.drawContent();
                    DrawOps.drawPath(scope, holder.path, paint, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // The throwable argument is ignored, null or not, and the captured event is
                    // emitted in every case.
                    InteractionSink sink = (InteractionSink) this.first;
                    InteractionEvent event = (InteractionEvent) this.second;
                    Throwable ignored = (Throwable) obj;
                    sink.emit(event);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Like kind 8: the throwable is ignored and the captured event always reaches
                    // the holder's handler.
                    EventHolder holder = (EventHolder) this.first;
                    GestureEvent event = (GestureEvent) this.second;
                    Throwable ignored = (Throwable) obj;
                    holder.eventHandler.invoke(event);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Multiplies the packed delta by -1 for a reversed node, then passes on only
                    // the component along the node's axis. Example: reversed vertical node, delta
                    // (3, 5) gives -5.
                    DeltaCollector collector = (DeltaCollector) this.first;
                    ScrollNode node = (ScrollNode) this.second;
                    long scaled = PackedOffset.times(((Delta) obj).packed, node.reverse ? -1.0F : 1.0F);
                    Axis axis = node.axis;
                    GestureConfig defaults = GestureSettings.DEFAULT;
                    // Picks the low (y) or high (x) half of the packed offset.
                    float component = Float.intBitsToFloat((int) (axis == Axis.Vertical ? scaled & 0xffffffffL
                            : scaled >> 32));
                    collector.target.accept(component);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Copies the delta with 0 through PackedOffset.copy, using selector 1 for a
                    // horizontal axis and 2 for any other axis, before dispatching it.
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                    ScrollLogic logic = (ScrollLogic) this.second;
                    long delta = ((Delta) obj).packed;
                    dispatcher.dispatch(1, logic.axis == Axis.Horizontal ? PackedOffset.copy(delta, 0.0F, 1)
                            : PackedOffset.copy(delta, 0.0F, 2));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Drains the accumulator. Pending is reset to zero before the consumer runs,
                    // so any amount added during that call is kept for the next drain and not
                    // wiped out afterwards.
                    DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                    Function1 consumer = (Function1) this.second;
                    ((Long) obj).longValue();
                    float pending = accumulator.pending;
                    accumulator.pending = 0.0F;
                    consumer.invoke(pending);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Converts the node's x and y to pixels and places the child; rtlAware chooses
                    // placeRelative, otherwise place is used.
                    OffsetNode node = (OffsetNode) this.first;
                    Measured child = (Measured) this.second;
                    PlacementContext scope = (PlacementContext) obj;
                    if (node.rtlAware) {
                        PlacementContext.placeRelative(scope, child, scope.toPx(node.x), scope.toPx(node.y));
                    } else {
                        PlacementContext.place(scope, child, scope.toPx(node.x), scope.toPx(node.y));
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Reference-counts users of the holder's shared listener. Only when the count
                    // is zero is the listener installed on the view, as insets listener,
                    // attach-state listener and animation callback; every call then increments the
                    // count.
                    InsetsHolder holder = (InsetsHolder) this.first;
                    View view = (View) this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    InsetsListener listener = holder.listener;
                    // Only the first user attaches the listener to the view.
                    if (holder.users == 0) {
                        WeakHashMap registry = ViewHelpers.registry;
                        InsetsSupport.setListener(view, listener);
                        // A view already attached requests insets right away, so the newly
                        // installed listener gets an insets pass.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(listener);
                        ViewHelpers.attachAnimationCallback(view, listener);
                    }
                    holder.users++;
                    // The disposal receives the holder and view that this call counted.
                    return new DisposeLambda(1, holder, view);
                }
            case 15:
                {
                    // Removes the key from the holder's composed keys when the effect starts; the
                    // returned disposal carries the same holder and key.
                    LazyStateHolder holder = (LazyStateHolder) this.first;
                    Object key = this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    holder.composedKeys.remove(key);
                    return new DisposeLambda(2, holder, key);
                }
            case 16:
                {
                    // Unlike the other non-effect kinds, this returns a new holder built from the
                    // registry, the restored map and the captured state holder.
                    StateRegistry registry = (StateRegistry) this.first;
                    StateHolder holder = (StateHolder) this.second;
                    Map restored = (Map) obj;
                    return new LazyStateHolder(registry, restored, holder);
                }
            case 17:
                {
                    // Does no setup at start; it only returns a disposal carrying the captured
                    // value and sink.
                    MutableState value = (MutableState) this.first;
                    InteractionSink sink = (InteractionSink) this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    return new DisposeLambda(3, value, sink);
                }
            default:
                {
                    // Always calls onDismiss first. It then closes the handle unless a shouldClose
                    // supplier was given and returned false.
                    Function0 onDismiss = (Function0) this.first;
                    Function0 shouldClose = (Function0) this.second;
                    OverlayHandle handle = (OverlayHandle) obj;
                    onDismiss.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                        handle.close();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
