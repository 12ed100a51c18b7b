// Stand-in for Guava's Futures.addCallback listener (kind 0): hands the finished future's outcome to the callback.
package futures;

import async.AsyncResult;
import listeners.PairListener;

import java.util.concurrent.ExecutionException;

public final class ChainListener implements Runnable {
    final AsyncResult future;
    final PairListener callback;

    public ChainListener(int kind, AsyncResult future, PairListener callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // This get blocks if the future is unfinished, whereas Guava's callback uses getDone,
            // which throws instead.
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}
