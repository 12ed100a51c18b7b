// Stand-in for Compose's TraversableNode.
package nodes;

public interface TraversalNode {
    Object getTraversalKey();
}
