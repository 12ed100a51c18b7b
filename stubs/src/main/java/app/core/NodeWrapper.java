// Stand-in for Compose's RememberObserverHolder: a remembered hook as kept in a slot.
package app.core;

public final class NodeWrapper {
    public final Object node;

    public NodeWrapper(Object node) {
        this.node = node;
    }
}
