// Stand-in for Compose's LayoutAwareModifierNode.onRemeasured: the long is the packed measured size.
package nodes;

public interface LayoutAwareNode {
    void setLastEventTime(long size);
}
