// Stand-in for androidx.collection's ArraySet.
package collection;

public final class ObjectSet extends java.util.LinkedHashSet<Object> {
}
