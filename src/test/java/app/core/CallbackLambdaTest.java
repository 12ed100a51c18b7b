/*
 * Exercises CallbackLambda's kinds. The run helper builds one with two captured objects and
 * invokes it with an argument, and effect invokes it with the shared effect scope and casts the
 * result to a Disposable. Each test checks side effects on small fakes, mostly logged into log
 * directly or through sink.
 */
package app.core;

import static app.core.ComposerUtils.mutableStateOf;
import static geometry.PackedOffset.pack;
import static java.util.List.of;
import static org.junit.Assert.*;

import androidx.lifecycle.*;
import functions.Function0;
import gestures.*;
import graphics.*;
import interactions.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import layoutkit.*;
import lazylayout.LazyStateHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapView;
import org.robolectric.*;
import placement.*;
import tracking.*;
import units.Direction;

@RunWith(RobolectricTestRunner.class)
public class CallbackLambdaTest {
    final List<Object> log = new ArrayList<>();
    final InteractionSink sink = log::add;

    static Object run(int kind, Object first, Object second, Object arg) {
        return new CallbackLambda(kind, first, second).invoke(arg);
    }

    static Disposable effect(int kind, Object first, Object second) {
        return (Disposable) run(kind, first, second, EffectScopes.SHARED);
    }

    @Test
    public void writeObserverAndShutdown() {
        inspection.CompositionRef recorder = new inspection.CompositionRef();
        collections.FlatSet set = new collections.FlatSet();
        // Kind 0 records each written value whether or not a set is given. With the set, x ends up
        // in it, so adding x again returns false.
        run(0, recorder, set, "x");
        run(0, recorder, null, "y");
        assertEquals(of("x", "y"), recorder.written);
        assertFalse(set.add("x"));
        WorkScheduler w = new WorkScheduler(), none = new WorkScheduler();
        RuntimeException f = new RuntimeException(), g = new RuntimeException();
        Exception t = new java.io.IOException();
        // Kind 1 stores the cause as closeCause with the exception added as suppressed, adds
        // nothing for a CancellationException, and shuts the worker down even with a null cause.
        run(1, w, f, t);
        run(1, new WorkScheduler(), g, new CancellationException());
        run(1, none, null, t);
        assertArrayEquals(new Object[] {f, t, 0, null, WorkerState.ShutDown, WorkerState.ShutDown}, new Object[] {w.closeCause,
                f.getSuppressed()[0], g.getSuppressed().length, none.closeCause, w.stateFlow.getValue(), none.stateFlow.getValue()});
    }

    @Test
    public void effects() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        LifecycleRegistry registry = new LifecycleRegistry(null);
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        MapView map = new MapView(context);
        map.mapRenderer = new org.maplibre.android.maps.renderer.MapRenderer() {};
        // Two kind 3 effects are registered and the second is disposed before ON_STOP. Afterwards
        // the map has recorded start and stop and its renderer resume twice.
        effect(3, (LifecycleOwner) () -> registry, map);
        registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        effect(3, (LifecycleOwner) () -> registry, map).dispose();
        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        assertEquals(of(of("start", "stop"), of("resume", "resume")), of(map.calls, map.mapRenderer.calls));
        Tracker tracker = new Tracker();
        // Kind 4 runs the tracker's job once and returns a NoOpDisposal.
        Disposable none = effect(4, new tasks.TaskScope() {}, tracker);
        none.dispose();
        assertTrue(none instanceof NoOpDisposal && tracker.jobRuns == 1);
        InsetsHolder holder = new InsetsHolder();
        android.view.View view = new android.view.View(context);
        // Kind 14 counts users of one shared attach listener, and the listener leaves the view
        // only when the last user disposes.
        Disposable first = effect(14, holder, view), second = effect(14, holder, view);
        Set<?> attach = Shadows.shadowOf(view).getOnAttachStateChangeListeners();
        assertEquals(of(2, Set.of(holder.listener)), of(holder.users, attach));
        first.dispose();
        assertEquals(of(1, 1), of(holder.users, attach.size()));
        second.dispose();
        assertTrue(Shadows.shadowOf(view).getOnAttachStateChangeListeners().isEmpty());
        LazyStateHolder lazy = new LazyStateHolder(null, Map.of(), null);
        lazy.composedKeys.add("K");
        // Kind 15 removes the key from composedKeys while the effect is active and adds it back on
        // dispose.
        Disposable key = effect(15, lazy, "K");
        assertTrue(lazy.composedKeys.isEmpty());
        key.dispose();
        assertEquals(Set.of("K"), lazy.composedKeys);
        // Kind 16 builds a LazyStateHolder whose performSave returns the given map.
        assertEquals(Map.of("a", 1), ((LazyStateHolder) run(16, null, null, Map.of("a", 1))).performSave());
        InteractionEvent press = new InteractionEvent() {};
        MutableState pressed = mutableStateOf(press);
        // Disposing kind 17 emits a Cancel for the pending press and clears the state, so a second
        // disposal emits nothing.
        effect(17, pressed, sink).dispose();
        effect(17, pressed, sink).dispose();
        assertEquals(of(new InteractionEvent.Cancel(press)), log);
        assertNull(pressed.getValue());
    }

    @Test
    public void drawCompletionAndDismiss() {
        nodes.DrawingScope scope = new nodes.DrawingScope();
        ShapePath path = new ShapePath();
        PaintSource brush = new PaintSource() {};
        // Kinds 6 and 7 each draw the content and then a filled border from path and brush at 1.0.
        run(6, path, brush, scope);
        run(7, new PathHolder(path), brush, scope);
        InteractionEvent event = new InteractionEvent() {};
        // Kind 8 emits the event both with and without a cancellation cause.
        run(8, sink, event, null);
        run(8, sink, event, new CancellationException());
        GestureEvent gesture = new GestureEvent();
        run(9, new EventHolder(log::add), gesture, null);
        Function0 dismiss = () -> log.add("dismiss");
        overlay.OverlayHandle handle = () -> log.add("close");
        // With no condition, kind 18 dismisses and closes the handle; with a condition returning
        // false it dismisses but does not close.
        run(18, dismiss, null, handle);
        run(18, dismiss, (Function0) () -> false, handle);
        List<Object> border = of("content", of(path, brush, 1.0f, drawing.DrawOps.FILL));
        assertEquals(of(border, border), of(scope.drawn.subList(0, 2), scope.drawn.subList(2, 4)));
        assertEquals(of(event, event, gesture, "dismiss", "close", "dismiss"), log);
    }

    @Test
    public void dragDeltasFramesAndOffsets() {
        Delta delta = new Delta(pack(3, -5));
        // With the flag true and a vertical axis, the -5 component comes out as 5.0; with false
        // and a horizontal axis, x comes out as 3.0.
        run(10, new motion.DeltaCollector(log::add), new ScrollNode(true, Axis.Vertical), delta);
        run(10, new motion.DeltaCollector(log::add), new ScrollNode(false, Axis.Horizontal), delta);
        ScrollDispatcher dispatcher = (source, offset) -> log.add(of(source, offset)) ? 0 : 0;
        // Kind 11 dispatches the delta with the other axis zeroed, paired with 1: x 3 for
        // horizontal and y -5 for vertical.
        run(11, dispatcher, new ScrollLogic(Axis.Horizontal), delta);
        run(11, dispatcher, new ScrollLogic(Axis.Vertical), delta);
        DeltaAccumulator accumulator = new DeltaAccumulator();
        accumulator.pending = 7.5f;
        // Kind 12 passes the pending 7.5 to the callback and resets pending to 0.
        run(12, accumulator, (functions.Function1) log::add, 16L);
        log.add(accumulator.pending);
        assertEquals(of(5.0, 3.0, of(1, pack(3, 0)), of(1, pack(0, -5)), 7.5f, 0f), log);
        Measured child = new Measured(20, 0);
        for (Object[] c : new Object[][] {{true, Direction.Ltr, 20}, {true, Direction.Rtl, 60}, {false, Direction.Rtl, 20}}) {
            // The expected values match offsets 10 and 5 doubled, giving x 20 and y 10. With the
            // flag true under Rtl, x becomes 100 - 20 - 20 = 60; with it false, Rtl leaves x at
            // 20.
            run(13, new OffsetNode(10, 5, (Boolean) c[0]), child, new PlacementContext(100, (Direction) c[1], 2));
            assertEquals(of(c[2], 10), of(child.x, child.y));
        }
    }
}
