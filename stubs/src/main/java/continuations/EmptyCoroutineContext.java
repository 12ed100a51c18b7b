// Stand-in for Kotlin's EmptyCoroutineContext.
package continuations;

/**
 * Unlike Kotlin's, not a CoroutineContext.
 */
public final class EmptyCoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }
}
