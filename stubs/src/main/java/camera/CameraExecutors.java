// Stand-in for CameraX's CameraXExecutors and CallbackToFutureAdapter.getFuture.
package camera;

import android.os.Handler;
import android.os.Looper;

import futures.FutureChain;
import executors.DirectExecutor;
import resolver.Completer;
import resolver.FutureResolver;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    static final DirectExecutor DIRECT = new DirectExecutor();

    private CameraExecutors() {
    }

    public static DirectExecutor directExecutor() {
        return DIRECT;
    }

    public static Executor mainThreadExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    // The resolver gets the completer at once; an exception it throws fails the future.
    public static FutureChain toFuture(FutureResolver resolver) {
        Completer completer = new Completer();
        try {
            resolver.attachCompleter(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
