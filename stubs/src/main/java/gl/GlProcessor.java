// Stand-in for the core CameraX's GL processors share: one GL thread, input-surface count, outputs and safe execution.
package gl;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.camerax.callbacks.DispatchRunnable;
import app.camerax.callbacks.GlRenderer;
import app.camerax.callbacks.OutputSurface;
import async.AsyncResult;
import camera.SurfaceRequest;
import executors.GlExecutor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

public abstract class GlProcessor<R extends GlRenderer> implements SurfaceTexture.OnFrameAvailableListener {
    public final R renderer;
    public final Handler glHandler;
    public final GlExecutor glExecutor;
    public final Map<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;
    public AsyncResult initFuture;
    final HandlerThread thread = new HandlerThread("GL Thread");
    final int kind;
    boolean released;

    // kind 0: DispatchRunnable 1 gives inputs, 0 registers outputs; kind 2 (dual): 3 and 4.
    protected GlProcessor(R renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
        thread.setDaemon(true);
        thread.start();
        glHandler = new Handler(thread.getLooper());
        glExecutor = new GlExecutor(glHandler);
    }

    public void onInputSurface(SurfaceRequest request) {
        executeSafely(new DispatchRunnable(kind + 1, this, request), request::willNotProvideSurface);
    }

    public void onOutputSurface(OutputSurface output) {
        executeSafely(new DispatchRunnable(kind * 2, this, output), output::close);
    }

    /**
     * Each repeated call queues another release here, whereas CameraX ignores any release after
     * the first.
     */
    public void release() {
        executeSafely(() -> {
            released = true;
            releaseIfDone();
        }, () -> { });
    }

    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            glExecutor.execute(() -> (released ? onFailure : task).run());
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    public void releaseIfDone() {
        if (released && inputSurfaceCount == 0) {
            outputSurfaces.keySet().forEach(OutputSurface::close);
            outputSurfaces.clear();
            renderer.release();
            thread.quitSafely();
        }
    }

    // Frames draw nothing here (GL calls do nothing).
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }
}
