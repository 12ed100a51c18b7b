// Stand-in for Kotlin's EmptyMap.
package collectionutil;

public final class NoEntries {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
