// Stand-in for Compose's Modifier.Node: a node in the modifier tree with its attach state, owner, position and provided locals.
package modifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ModifierNode {
    public final ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode parent;
    public final List<ModifierNode> children = new ArrayList<>();
    public Object owner;
    public long positionInRoot;
    public final Map<Object, Object> locals = new HashMap<>();

    public void add(ModifierNode child) {
        child.parent = this;
        child.owner = owner;
        children.add(child);
        if (isAttached) {
            child.attach();
        }
    }

    public void attach() {
        isAttached = true;
        children.forEach(ModifierNode::attach);
    }

    public void onDetach() {
    }
}
