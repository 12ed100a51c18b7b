// Stand-in for a Compose CompositionLocal read by a modifier node (currentValueOf): the nearest provider above, else the default.
package nodes;

import modifier.ModifierNode;

public final class NodeLocals {
    public final Object defaultValue;

    public NodeLocals(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static Object currentValue(ModifierNode node, NodeLocals local) {
        for (ModifierNode n = node; n != null; n = n.parent) {
            if (n.locals.containsKey(local)) {
                return n.locals.get(local);
            }
        }
        return local.defaultValue;
    }
}
