// Stand-in for CameraX's FutureChain, and the settable future behind every Completer.
package futures;

import async.AsyncResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class FutureChain extends CompletableFuture<Object> implements AsyncResult {
    // A FutureChain is returned as it is; the one caller passes no other future.
    public static FutureChain from(FutureChain future) {
        return future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
