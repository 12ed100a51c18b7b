// Stand-in for Compose's DragAndDropNode.onEnded traversal: clears each attached node's children.
package actions;

import dragdrop.DragAndDropNode;
import events.DragEventHolder;
import nodes.TraversalResult;

public final class DragEndTraversal implements functions.Function1 {
    /**
     * Drops the event, which Compose passes to each node's onEnded.
     */
    public DragEndTraversal(int kind, DragEventHolder event) {
    }

    @Override
    public Object invoke(Object node) {
        DragAndDropNode target = (DragAndDropNode) node;
        if (!target.isAttached) {
            return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        target.pendingChild = null;
        target.activeChild = null;
        return TraversalResult.ContinueTraversal;
    }
}
