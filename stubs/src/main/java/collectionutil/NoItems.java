// Stand-in for Kotlin's EmptyList.
package collectionutil;

public final class NoItems {
    public static final java.util.List INSTANCE = java.util.Collections.emptyList();
}
