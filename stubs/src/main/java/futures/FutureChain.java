// Stand-in for CameraX's FutureChain, and the settable future behind every Completer.
package futures;

import async.AsyncResult;
import camera.CameraExecutors;
import resolver.Completer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class FutureChain extends CompletableFuture<Object> implements AsyncResult {
    public static FutureChain from(AsyncResult future) {
        if (future instanceof FutureChain chain) {
            return chain;
        }
        Completer completer = new Completer();
        FutureUtils.propagate(true, future, completer, CameraExecutors.directExecutor());
        return completer.future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
