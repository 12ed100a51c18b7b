// Stand-in for CameraX's TextureViewImplementation: gives each request a Surface over its own SurfaceTexture.
package preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.camerax.callbacks.DispatchRunnable;
import app.camerax.callbacks.MultiCallback;
import async.AsyncResult;
import camera.CameraExecutors;
import camera.SurfaceRequest;

public final class TextureViewSurface {
    public SurfaceRequest surfaceRequest;
    public AsyncResult pendingSurface;
    public TransformUpdater transformUpdater;
    final SurfaceTexture texture = new SurfaceTexture(0);

    // A newer request replaces the current one (which got its Surface at once). When the request's result arrives,
    // also for a request cancelled before, DispatchRunnable 6 clears it and calls notInUse once.
    public void onSurfaceRequested(SurfaceRequest request, TransformUpdater notInUse) {
        surfaceRequest = request;
        transformUpdater = notInUse;
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = new Surface(texture);
        pendingSurface = CameraExecutors.toFuture(new MultiCallback(5, this, surface));
        pendingSurface.addListener(() -> {
            surface.release();
            new DispatchRunnable(6, this, request).run();
        }, CameraExecutors.mainThreadExecutor());
    }
}
