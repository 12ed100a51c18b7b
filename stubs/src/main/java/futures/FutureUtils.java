// Stand-in for CameraX's Futures helpers.
package futures;

import async.AsyncResult;
import camera.CameraExecutors;
import resolver.Completer;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ImmediateFuture immediateOf(Object value) {
        return new ImmediateFuture(0, value);
    }

    // The completer follows input; with propagateCancellation, cancelling the completer's future cancels input.
    public static void propagate(boolean propagateCancellation, AsyncResult input, Completer completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) {
                    input.cancel(true);
                }
            }, CameraExecutors.directExecutor());
        }
    }

    public static FutureChain transformAsync(FutureChain input, AsyncTransform function, Executor executor) {
        Completer completer = new Completer();
        input.addListener(() -> {
            try {
                propagate(false, function.apply(input.get()), completer, CameraExecutors.directExecutor());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
        // Cancelling the returned future leaves both input and the function's future running,
        // unlike CameraX's transformAsync, which cancels both.
        return completer.future;
    }
}
