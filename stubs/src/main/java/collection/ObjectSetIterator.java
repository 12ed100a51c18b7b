// Stand-in for androidx.collection's ArraySet index iterator, over the elements present when it starts.
package collection;

import java.util.Iterator;

public final class ObjectSetIterator implements Iterator<Object> {
    private final Object[] items;
    private int index;

    public ObjectSetIterator(ObjectSet set) {
        items = set.toArray();
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        return items[index++];
    }
}
