/*
 * Undoes the input-surface setup of DispatchRunnable kind 1 once the request delivers a
 * SurfaceResult: it detaches the request's transform listener, stops frame callbacks, releases the
 * texture and surface, lowers the processor's input count and then calls releaseIfDone.
 */
package app.camerax.callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.SurfaceRequest;
import camera.SurfaceResult;
import functional.ValueConsumer;

public final class SurfaceReleaseCallback implements ValueConsumer {
    public final GlSurfaceProcessor controller;
    public final SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    @Override
    public final void accept(Object t) {
        GlSurfaceProcessor controller = this.controller;
        SurfaceRequest request = this.request;
        SurfaceTexture texture = this.texture;
        Surface surface = this.surface;
        SurfaceResult result = (SurfaceResult) t;
        controller.getClass();
        Object lock = request.lock;
        // Listener and executor are cleared together under the request lock so no reader sees one
        // without the other.
        synchronized (lock) {
            request.transformListener = null;
            request.transformExecutor = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        controller.inputSurfaceCount--;
        controller.releaseIfDone();
    }

    public SurfaceReleaseCallback(GlSurfaceProcessor controller, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.controller = controller;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }
}
