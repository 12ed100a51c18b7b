// Stand-in for CameraX's initInternal task: marks the plain camera ready and completes the init future.
package camera;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import resolver.Completer;

import java.util.concurrent.Executor;

public final class InitRunnable implements Runnable {
    final CameraRuntime runtime;
    final int attempt;
    final Completer completer;
    final long startMillis;

    /**
     * context and executor are ignored here, where CameraX's task may fail and retry, counting
     * attempts.
     */
    public InitRunnable(CameraRuntime runtime, Context context, Executor executor, int attempt, Completer completer, long startMillis) {
        this.runtime = runtime;
        this.attempt = attempt;
        this.completer = completer;
        this.startMillis = startMillis;
    }

    @Override
    public void run() {
        runtime.initialized = true;
        Log.d("CameraX", "CameraX initialized in " + (SystemClock.elapsedRealtime() - startMillis) + " ms, attempt " + attempt);
        completer.set(null);
    }
}
