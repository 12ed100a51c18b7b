// Stand-in for Compose's DragAndDropNode.onEnded traversal: clears each attached node's children.
package actions;

import dragdrop.DragAndDropNode;
import events.DragEventHolder;
import nodes.TraversalResult;

public final class DragEndTraversal implements functions.Function1 {
    public final int kind;
    public final DragEventHolder event;

    public DragEndTraversal(int kind, DragEventHolder event) {
        this.kind = kind;
        this.event = event;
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
