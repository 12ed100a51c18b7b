// Stand-in for CameraX's PreviewView: a FrameLayout whose surface provider answers each request with a Surface.
package preview;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import app.camerax.callbacks.DispatchRunnable;
import camera.CameraExecutors;
import camera.SurfaceRequest;
import camera.SurfaceRequestQueue;
import holders.Holder;

public class PreviewHost extends FrameLayout {
    public final SurfaceRequestQueue requestHandler = new Provider(this);
    public final TextureViewSurface implementation = new TextureViewSurface();
    public boolean streaming;

    public PreviewHost(Context context) {
        super(context);
    }

    // Requests are served on the main thread; one from another thread is posted there (DispatchRunnable 5).
    static final class Provider extends Holder implements SurfaceRequestQueue {
        Provider(PreviewHost host) {
            super(host);
        }

        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                CameraExecutors.mainThreadExecutor().execute(new DispatchRunnable(5, this, request));
                return;
            }
            PreviewHost host = (PreviewHost) value;
            host.streaming = true;
            host.implementation.onSurfaceRequested(request, () -> host.streaming = false);
        }
    }
}
