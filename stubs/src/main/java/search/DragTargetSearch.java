// Stand-in for Compose's firstDescendantOrNull predicate: the first interested node under the drag position.
package search;

import coords.Geometry;
import dragdrop.DragAndDropListener;
import dragdrop.DragAndDropNode;
import events.DragEventHolder;
import hittest.Hit;
import jvm.ObjectRef;
import nodes.TraversalResult;

public final class DragTargetSearch implements functions.Function1 {
    private final ObjectRef found;
    private final DragAndDropNode parent;
    private final DragEventHolder event;

    public DragTargetSearch(ObjectRef found, DragAndDropNode parent, DragEventHolder event) {
        this.found = found;
        this.parent = parent;
        this.event = event;
    }

    @Override
    public Object invoke(Object child) {
        if (parent.owner instanceof DragAndDropListener manager && manager.dragTargets.contains(child)
                && Hit.isHit((DragAndDropNode) child, Geometry.toOffset(event))) {
            found.value = child;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
