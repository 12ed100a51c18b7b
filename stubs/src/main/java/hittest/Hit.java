// Stand-in for Compose's DragAndDropNode.contains and VelocityTracker.addPointerInputChange.
package hittest;

import dragdrop.DragAndDropNode;
import geometry.PackedOffset;
import input.PointerChange;
import velocity.VelocityTracker;

public final class Hit {
    // Inside the node's bounds in the root: its position and its measured size (packed in lastEventTime).
    public static boolean isHit(DragAndDropNode node, long positionInRoot) {
        if (!node.isAttached) {
            return false;
        }
        long local = PackedOffset.minus(positionInRoot, node.positionInRoot);
        float x = PackedOffset.x(local), y = PackedOffset.y(local);
        return x >= 0 && y >= 0 && x <= (int) (node.lastEventTime >> 32) && y <= (int) node.lastEventTime;
    }

    public static void addPointerChange(VelocityTracker tracker, PointerChange change, long offset) {
        tracker.addPosition(change.uptimeMillis, PackedOffset.plus(change.position, offset));
    }
}
