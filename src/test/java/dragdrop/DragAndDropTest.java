/*
 * Drives the DragAndDropListener that setContent fits to the activity's root view, sending it
 * built DragEvents and checking which nodes it makes active or pending. A drag session must begin
 * with no pending child on the root, picks a registered target from the event position, and clears
 * every target and child reference when it ends. The second test checks that DragTraversal stops
 * and drops interest once an event is cancelled.
 */
package dragdrop;

import static android.view.DragEvent.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import com.app.geotagvideocamera.Screens;
import java.util.List;
import jvm.BooleanRef;
import nodes.TraversalResult;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DragAndDropTest {
    DragAndDropListener listener;
    DragAndDropNode root;

    @Before
    public void hostListener() {
        ViewGroup content = (ViewGroup) Screens.root(Screens.start().get());
        // Android keeps a view's drag listener in its ListenerInfo, so both private fields are
        // read by reflection.
        listener = ReflectionHelpers.getField(ReflectionHelpers.getField(content.getChildAt(0), "mListenerInfo"), "mOnDragListener");
        root = listener.rootNode;
    }

    boolean drag(int action, float x) {
        // Only action and x vary; y stays at 10 and no view is passed.
        return listener.onDrag(null, DragEventBuilder.newBuilder().setAction(action).setX(x).setY(10).build());
    }

    @Test
    public void sessionEventsFollowTheTarget() {
        DragAndDropNode detached = new DragAndDropNode();
        detached.pendingChild = new DragAndDropNode();
        // Put straight into the list rather than through add(), so this child with a pending child
        // must not make the session fail.
        root.children.add(detached);
        assertFalse(drag(ACTION_DRAG_STARTED, 10));
        root.pendingChild = new DragAndDropNode();
        assertTrue(assertThrows(IllegalStateException.class, () -> drag(ACTION_DRAG_STARTED, 10)).getMessage()
                .startsWith("DragAndDropTarget self reference must be null"));
        root.pendingChild = null;
        assertFalse(drag(ACTION_DROP, 10));
        DragAndDropNode target = new DragAndDropNode();
        root.add(target);
        // Packs 100 into both 32-bit halves of the long.
        target.setLastEventTime(100L << 32 | 100);
        listener.dragTargets.add(target);
        assertFalse(drag(ACTION_DRAG_LOCATION, 10));
        assertSame(target, root.activeChild);
        // Each drag returns false, so the || chain runs all four; the last leaves the root with no
        // active child.
        assertFalse(drag(ACTION_DROP, 10) || drag(ACTION_DRAG_ENTERED, 10) || drag(99, 10) || drag(ACTION_DRAG_EXITED, 10));
        assertNull(root.activeChild);
        drag(ACTION_DRAG_LOCATION, 10);
        // Gives the end of the session something to clear at both levels.
        target.activeChild = root.pendingChild = new DragAndDropNode();
        assertFalse(drag(ACTION_DRAG_ENDED, 10));
        assertTrue(listener.dragTargets.isEmpty() && root.activeChild == null && root.pendingChild == null && target.activeChild == null);
    }

    @Test
    public void cancelledEventStops() {
        BooleanRef interested = new BooleanRef();
        interested.value = true;
        input.DragAndDropEvent event = new input.DragAndDropEvent();
        Object go = new DragTraversal(interested).invoke(event);
        event.isCancelled = true;
        // The first invoke continues; once the event is cancelled it cancels and sets interested
        // to false.
        assertEquals(List.of(TraversalResult.ContinueTraversal, TraversalResult.CancelTraversal, false),
                List.of(go, new DragTraversal(interested).invoke(event), interested.value));
    }
}
