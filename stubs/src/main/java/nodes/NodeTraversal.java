// Stand-in for Compose's traverseDescendants and requireCoordinates over modifier nodes.
package nodes;

import java.util.List;

import functions.Function1;
import geometry.PackedOffset;
import modifier.ModifierNode;
import placement.Coordinates;

public final class NodeTraversal {
    // Depth first over the descendants of the root's class and traversal key; the block's result steers the walk.
    public static void traverseDescendants(ModifierNode root, Function1 block) {
        walk(root, root, block);
    }

    private static boolean walk(ModifierNode root, ModifierNode parent, Function1 block) {
        for (ModifierNode child : List.copyOf(parent.children)) {
            Object result = child.getClass() == root.getClass() && ((TraversalNode) child).getTraversalKey()
                    .equals(((TraversalNode) root).getTraversalKey()) ? block.invoke(child) : TraversalResult.ContinueTraversal;
            if (result == TraversalResult.CancelTraversal
                    || result == TraversalResult.ContinueTraversal && !walk(root, child, block)) {
                return false;
            }
        }
        return true;
    }

    public static Coordinates requireCoordinates(ModifierNode node) {
        if (!node.isAttached) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return local -> PackedOffset.plus(local, node.positionInRoot);
    }
}
