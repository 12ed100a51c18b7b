// Stand-in for Compose's ComposerImpl as stackTraceForValue reads it: slot table, source markers, parent key trail.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CompositionEngine {
    public final SlotStore slots = new SlotStore();
    public boolean collectingSourceInfo;
    public final List<Object> parentKeys = new ArrayList<>();

    public List keyPath() {
        return parentKeys;
    }
}
