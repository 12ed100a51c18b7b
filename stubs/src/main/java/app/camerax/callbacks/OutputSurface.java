// Stand-in for CameraX's SurfaceOutput: an output Surface whose close request reaches the consumer given with it.
package app.camerax.callbacks;

import android.view.Surface;

import functional.ValueConsumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class OutputSurface {
    final Surface surface;
    Executor executor;
    ValueConsumer listener;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, ValueConsumer listener) {
        this.executor = executor;
        this.listener = listener;
        return surface;
    }

    public void requestClose() {
        executor.execute(new DispatchRunnable(this, new AtomicReference<>(listener)));
    }

    public void close() {
        closed = true;
    }
}
