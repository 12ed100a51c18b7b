// Stand-in for Kotlin's kotlin.coroutines.Continuation.
package continuations;

public interface Resumable {
    void resumeWith(Object result);
}
