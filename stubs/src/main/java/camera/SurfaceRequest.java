// Stand-in for CameraX's SurfaceRequest: asks for one Surface and reports, once, what became of the one provided.
package camera;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import app.camerax.callbacks.CancelRunnable;
import app.camerax.callbacks.MultiCallback;
import functional.ValueConsumer;
import futures.FutureChain;
import futures.ImmediateFuture;
import resolver.Completer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    public final Size resolution;
    public final RendererSpec range;
    public boolean isSecondary;
    public final Object lock = new Object();
    public TransformInfoListener transformListener;
    public Executor transformExecutor;
    // Closing it ends the request: a provided Surface is reported used, an unprovided request is cancelled.
    public final DeferrableSurface deferrable = new DeferrableSurface();
    final Completer surfaceCompleter = new Completer();
    public final FutureChain surfaceFuture = surfaceCompleter.future;
    final AtomicReference<Completer> recreation = new AtomicReference<>();

    public SurfaceRequest(Size resolution, RendererSpec range, Runnable onInvalidated) {
        this.resolution = resolution;
        this.range = range;
        CameraExecutors.toFuture(new MultiCallback(7, this, recreation)).addListener(onInvalidated, CameraExecutors.mainThreadExecutor());
        deferrable.e.addListener(new CancelRunnable(this, 1), CameraExecutors.directExecutor());
    }

    public void invalidate() {
        recreation.get().set(null);
    }

    // Result codes: 0 used, 1 request cancelled, 3 already provided, 4 will not provide.
    public void provideSurface(Surface surface, Executor executor, ValueConsumer listener) {
        boolean taken = surfaceCompleter.set(surface);
        int code = taken ? 0 : surfaceFuture.isCancelled() ? 1 : surfaceFuture.isCompletedExceptionally() ? 4 : 3;
        (taken ? deferrable.e : ImmediateFuture.NULL_RESULT).addListener(() -> listener.accept(new SurfaceResult(code, surface)), executor);
    }

    public boolean willNotProvideSurface() {
        return surfaceCompleter.setException(new IllegalStateException("will not provide surface"));
    }

    /**
     * Only stores the listener and executor; CameraX's setter also posts the current
     * transformation info at once when one is set, which this stub never does.
     */
    public void setTransformListener(Executor executor, TransformInfoListener listener) {
        synchronized (lock) {
            transformListener = listener;
            transformExecutor = executor;
        }
    }
}
