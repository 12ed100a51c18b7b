/*
 * Tests TaskSupplier kinds through run, where the first constructor argument picks the behaviour
 * and the other two are its inputs. The kinds cover replaying a set into a composition ref and
 * building source-info key paths. They also cover small callback forwarders, intrinsic sizing,
 * state saving, starting a classification intent, outlines, composition locals, field-value
 * syncing and the selection magnifier centre. Most tests chain several kinds and check a shared
 * log or the mutated inputs afterwards.
 */
package app.core;

import static app.core.ComposerUtils.mutableStateOf;
import static geometry.PackedOffset.pack;
import static java.util.List.of;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.textclassifier.TextClassification;
import capture.CaptureMode;
import functions.*;
import geometry.*;
import inspection.CompositionRef;
import java.util.*;
import jvm.ObjectRef;
import lazylayout.LazyStateHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import selection.SelectionController;
import shapes.*;
import textfield.*;
import textinput.FieldValue;
import textlayout.*;
import units.IntSizeValue;

@RunWith(RobolectricTestRunner.class)
public class TaskSupplierTest {
    /**
     * Callbacks from several kinds append here, and smallSuppliers asserts the exact order.
     */
    final List<Object> log = new ArrayList<>();

    static Object run(int kind, Object first, Object second) {
        return new TaskSupplier(kind, first, second).invoke();
    }

    @Test
    public void replayAndStackTrace() {
        collections.FlatSet set = new collections.FlatSet();
        CompositionRef empty = new CompositionRef(), recorder = new CompositionRef();
        // An empty set writes nothing into the ref.
        run(0, set, empty);
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            set.add(i);
            values.add(i);
        }
        run(0, set, recorder);
        // Sorted before comparing, because the test only checks that all twelve values were
        // replayed.
        recorder.written.sort(null);
        assertEquals(of(of(), values), of(empty.written, recorder.written));
        CompositionRef ref = new CompositionRef();
        Object x = "X", hook = new Object();
        // Group key 100 holds x, and a nested group with key 200 holds a node wrapping hook;
        // parentKeys adds an outer key 7.
        ref.engine.slots.addGroup(100, -1, x);
        ref.engine.slots.addGroup(200, 0, null, "s", new NodeWrapper(hook));
        ref.engine.parentKeys.add(7);
        // With source-info collection off, kind 1 returns an empty list even for a value that is
        // present.
        assertEquals(of(), run(1, ref, hook));
        ref.engine.collectingSourceInfo = true;
        // With collection on, hook yields the keys from its group outward, 200, 100, 7. x yields
        // 100, 7. An absent value yields nothing. The readers count returns to 0, so every reader
        // kind 1 opens is closed again.
        assertEquals(of(of(200, 100, 7), of(100, 7), of(), 0),
                of(run(1, ref, hook), run(1, ref, x), run(1, ref, "absent"), ref.engine.slots.readers));
    }

    @Test
    public void smallSuppliers() {
        // Passing PHOTO logs VIDEO and passing VIDEO logs PHOTO: kind 2 hands the callback the
        // other mode.
        run(2, CaptureMode.PHOTO, (Function1) log::add);
        run(2, CaptureMode.VIDEO, (Function1) log::add);
        run(3, (Function1) log::add, (ValueSource) () -> 5);
        channels.EventChannel channel = new channels.EventChannel();
        run(4, channel, "V");
        ObjectRef ref = new ObjectRef();
        // Kind 9 stores the function's result, 42, into the ref.
        run(9, ref, (Function0) () -> 42);
        regions.RegionEvent event = new regions.RegionEvent();
        run(11, new overlay.OverlayHostImpl(log::add), event);
        class Block extends coroutinebase.SuspendBlock implements Function1 {
            Block() {
                super(1, null);
            }

            public Object runBody(Object result) {
                return null;
            }

            public Object invoke(Object completion) {
                return log.add("ran");
            }
        }
        // The two-argument constructor runs the block within the scope; "ran" in the log shows the
        // block was invoked.
        new TaskSupplier(new Block(), new tasks.TaskScope() {}).invoke();
        assertEquals(of(CaptureMode.VIDEO, CaptureMode.PHOTO, 5, event, "ran", "V", 42), of(log.get(0), log.get(1), log.get(2),
                log.get(3), log.get(4), channel.poll(), ref.value));
        Object size = run(10, (regions.BoundsProvider) c -> new Box(0, 0, 10.4f, 20.6f), (Function0) () -> null);
        // Bounds of 10.4 by 20.6 are rounded to 10 and 21, with the width packed in the high 32
        // bits and the height in the low bits.
        assertEquals(10L << 32 | 21, ((IntSizeValue) size).packed);
        // Kind 7 yields a fresh state holder with nothing to save.
        assertTrue(((LazyStateHolder) run(7, null, null)).performSave().isEmpty());
        TextClassification text = new TextClassification.Builder().setText("t").setIntent(new Intent("open")).build();
        // Kind 12 starts the classification's intent from the given context, seen as the next
        // started activity.
        run(12, RuntimeEnvironment.getApplication(), text);
        assertEquals("open", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void outlineLocalAndFieldSync() {
        nodes.DrawingScope scope = new nodes.DrawingScope();
        scope.drawParams.size = pack(100, 50);
        scope.density = 2;
        ShapeNode node = new ShapeNode();
        node.shape = new RoundedCornerShape(4);
        run(5, node, scope);
        // At density 2, a 4-unit corner becomes an 8-pixel radius over the 100 by 50 draw size.
        assertEquals(new RoundedCornerShape.Rounded(pack(100, 50), 8), node.outline);
        BackgroundNode provider = new BackgroundNode(), inner = new BackgroundNode();
        provider.add(inner);
        provider.locals.put(placement.PlacementLocals.current, "V");
        ObjectRef ref = new ObjectRef();
        // Kind 6 reads the local from the ancestor node that provides it, even though it is called
        // with the inner node.
        run(6, ref, inner);
        assertEquals("V", ref.value);
        FieldValue a = new FieldValue("a", 0, null), moved = new FieldValue("a", 2L << 32 | 2, null);
        MutableState state = mutableStateOf(a);
        // A value with different text leaves the state untouched. The same text with only a
        // changed packed selection replaces it.
        run(8, new FieldValue("b", 0, null), state);
        assertSame(a, state.getValue());
        run(8, moved, state);
        assertSame(moved, state.getValue());
    }

    /**
     * Sets the drag position (none for null) and a handle whose width sits in the high 32 bits,
     * then returns kind 14's packed centre.
     */
    long magnifier(SelectionController controller, Float x, int handleWidth) {
        controller.dragPosition = x == null ? null : new PackedOffset(pack(x, 0));
        return ((PackedOffset) run(14, controller, mutableStateOf(new IntSizeValue((long) handleWidth << 32)))).packed;
    }

    @Test
    public void magnifierCentre() {
        SelectionController c = new SelectionController();
        c.transformedText = new StyledText("hello");
        c.draggingHandle = mutableStateOf(Handle.SelectionStart);
        c.value = new FieldValue("hello", 0, null);
        c.state = new FieldState();
        c.state.delegate.text = c.transformedText;
        // One line with top 10 and bottom 30, spanning x from 10 to 50.
        c.state.layoutProxy = new LayoutProxy(new TextLayout(new ParagraphSet(new int[] {0}, new float[] {10}, new float[] {30}),
                new float[] {10}, new float[] {50}, 8), 0);
        // none is the expected result whenever no centre is found. At x 30 the centre is (30, 20),
        // midway down the line. With a 41-wide handle, x 80 yields none, and x 5 is pulled to the
        // line start at 10.
        long none = 9205357640488583168L, found = magnifier(c, 30f, 0), far = magnifier(c, 80f, 41), near = magnifier(c, 5f, 41);
        long noDrag = magnifier(c, null, 0);
        c.draggingHandle.setValue(null);
        long noHandle = magnifier(c, 30f, 0);
        // No drag, no dragging handle and empty text each yield none, as the final assertion
        // checks.
        c.transformedText = new StyledText("");
        c.draggingHandle.setValue(Handle.SelectionStart);
        assertEquals(of(pack(30, 20), none, pack(10, 20), none, none, none), of(found, far, near, noDrag, noHandle, magnifier(c, 30f, 0)));
    }
}
