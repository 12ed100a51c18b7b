// Stand-in for Compose's LazySaveableStateHolder: a registry over the restored values; keys not composed at save time
// (composedKeys, Compose's previouslyComposedKeys) have their state dropped from the wrapped holder.
package lazylayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import saveable.StateHolder;
import saveable.StateRegistry;

public final class LazyStateHolder implements StateRegistry, StateHolder {
    public final Set<Object> composedKeys = new HashSet<>();
    private final Map<Object, Object> values;
    private final StateHolder holder;

    public LazyStateHolder(StateRegistry parent, Map restored, StateHolder holder) {
        this.values = new HashMap<Object, Object>(restored);
        this.holder = holder;
    }

    public Map performSave() {
        composedKeys.forEach(this::removeState);
        return new HashMap<>(values);
    }

    @Override
    public void removeState(Object key) {
        if (holder != null) {
            holder.removeState(key);
        }
    }
}
