// Stand-in for Kotlin's Collection.plus(Iterable).
package collectionutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListOps {
    public static List plus(Collection first, Iterable second) {
        List<Object> result = new ArrayList<Object>(first);
        second.forEach(result::add);
        return result;
    }
}
