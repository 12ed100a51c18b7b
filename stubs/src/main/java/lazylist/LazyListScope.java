// Stand-in for Compose foundation's LazyListScope: items register here, then the column composes them.
package lazylist;

import functions.Function3;
import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
    final List<Object> keys = new ArrayList<>();
    final List<Function3> contents = new ArrayList<>();

    public void item(Object key, Function3 content) {
        keys.add(key);
        contents.add(content);
    }
}
