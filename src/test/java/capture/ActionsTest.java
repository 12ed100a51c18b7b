/*
 * Tests ComposableAction kinds for drag pointer handling, scroll consumption and running container
 * content. It also tests BooleanStateAction kinds that read a mutable state and return its value
 * directly, wrapped or invoked, depending on the index.
 */
package capture;

import static geometry.PackedOffset.pack;
import static java.util.List.of;
import static org.junit.Assert.*;

import android.widget.FrameLayout;
import app.core.*;
import functions.*;
import handlers.*;
import java.util.*;
import jvm.*;
import lambdas.ComposableLambda;
import layout.LayoutInfo;
import model.ModelValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import scrolling.*;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
    final List<Object> log = new ArrayList<>();

    /**
     * Wraps the value in a fresh mutable state and runs action kind index on it.
     */
    static Object read(Object value, int index) {
        return new BooleanStateAction(ComposerUtils.mutableStateOf(value), index).invoke();
    }

    @Test
    public void dragFlingAndContainerRestart() {
        DraggableNode node = new DraggableNode();
        node.attach();
        node.positionInRoot = pack(15, 0);
        node.channel = new channels.EventChannel();
        LongRef last = new LongRef();
        last.value = pack(10, 0);
        velocity.VelocityTracker tracker = new velocity.VelocityTracker();
        // Kind 3 handles a pointer change at time 7 at position (1, 1) with a drag delta of (3,
        // −5).
        new ComposableAction(node, last, tracker, 3).invoke(new input.PointerChange(7, pack(1, 1)), new geometry.PackedOffset(pack(3, -5)));
        // The node is at x 15 and last was 10, so dragOffset becomes 15 − 10 = 5 and last moves to
        // 15. The tracker sample is time 7 at the pointer shifted by that offset, (6, 1), and the
        // delta goes out on the channel.
        assertEquals(of(pack(5, 0), pack(15, 0), 7L, pack(6, 1), pack(3, -5)), of(node.dragOffset, last.value,
                tracker.samples.get(0)[0], tracker.samples.get(0)[1], ((gestures.Delta) node.channel.poll()).packed));
        FloatRef consumed = new FloatRef();
        consumed.value = 10;
        ScrollingLogic logic = new ScrollingLogic(gestures.Axis.Horizontal, false, (source, offset) -> log.add(offset) ? offset : 0);
        // With 10 already consumed, kind 4 given 30 scrolls by the difference, 20 along x, then
        // records 30 as consumed.
        new ComposableAction(consumed, logic, new ScrollScope(logic), 4).invoke(30f, 0f);
        assertEquals(of(pack(20, 0), 30f), of(log.get(0), consumed.value));
        Composer composer = new Composer(RuntimeEnvironment.getApplication());
        ComposableLambda content = new ComposableLambda(1, (Function2) (c, changed) -> log.add(c), false);
        style.Style style = new style.Style();
        composer.setContent(new FrameLayout(RuntimeEnvironment.getApplication()), (c, changed) -> {
            new ComposableAction(null, style, content, 0).invoke(c, 0);
            return new ComposableAction(style, content, null, 9).invoke(c, 0);
        });
        // Both kinds ran the content with the composer. Index 0 of the log holds the scroll
        // offset, so the content entries are at 1 and 2.
        assertEquals(of(composer, composer), log.subList(1, 3));
    }

    @Test
    public void derivedReads() {
        Function1 handler = x -> x;
        HandlerResult result = new HandlerResult() {};
        LayoutInfo info = new LayoutInfo() {};
        ModelValue model = new ModelValue() {};
        // Index 7 wraps the stored function in a Handler.
        assertSame(handler, ((Handler) read(handler, 7)).handler);
        // Index 8 invokes the stored function and returns its result, while 9 to 13 return the
        // stored value itself.
        assertEquals(of(result, true, info, info, info, model), of(read((Function0) () -> result, 8), read(true, 9),
                read(info, 10), read(info, 11), read(info, 12), read(model, 13)));
        // A null state value is rejected by index 12 with this message.
        assertEquals("Required value was null.", assertThrows(IllegalStateException.class, () -> read(null, 12)).getMessage());
    }
}
