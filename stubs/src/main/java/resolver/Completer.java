// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes its future once.
package resolver;

import futures.FutureChain;

/**
 * Unlike the androidx Completer, this one offers no cancellation listener.
 */
public final class Completer {
    public final FutureChain future = new FutureChain();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
