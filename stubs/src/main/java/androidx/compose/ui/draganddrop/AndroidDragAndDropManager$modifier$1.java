// Stand-in for Compose's AndroidDragAndDropManager.modifier element: makes the manager own its root node, which create() gives the host.
package androidx.compose.ui.draganddrop;

import dragdrop.DragAndDropListener;
import dragdrop.DragAndDropNode;

public final class AndroidDragAndDropManager$modifier$1 {
    public final DragAndDropListener manager;

    public AndroidDragAndDropManager$modifier$1(DragAndDropListener manager) {
        this.manager = manager;
        manager.rootNode.owner = manager;
    }

    public DragAndDropNode create() {
        return manager.rootNode;
    }
}
