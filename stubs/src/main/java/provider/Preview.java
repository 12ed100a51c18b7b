// Stand-in for CameraX's Preview use case: while attached it asks its surface provider for one Surface.
package provider;

import android.util.Size;

import app.camerax.callbacks.DispatchRunnable;
import camera.CameraExecutors;
import camera.RendererSpec;
import camera.SurfaceRequest;
import camera.SurfaceRequestQueue;

public final class Preview {
    static final Size RESOLUTION = new Size(1920, 1080);
    SurfaceRequestQueue provider;
    boolean attached;
    SurfaceRequest request;

    // Set before the preview is bound, so before any attach.
    public void setSurfaceProvider(SurfaceRequestQueue provider) {
        this.provider = provider;
    }

    // A new request replaces the current one; an invalidated request is replaced too.
    void attach() {
        detach();
        attached = true;
        request = new SurfaceRequest(RESOLUTION, RendererSpec.SDR, () -> {
            if (attached) {
                attach();
            }
        });
        CameraExecutors.mainThreadExecutor().execute(new DispatchRunnable(24, provider, request));
    }

    // Closing the request's surface reports a provided Surface as used, or cancels a request still waiting.
    void detach() {
        attached = false;
        if (request != null) {
            request.deferrable.a();
            request = null;
        }
    }
}
