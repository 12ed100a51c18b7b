// Stand-in for CameraX's dual input-surface release: frees the texture and surface once the request reports a result.
package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import functional.ValueConsumer;

public final class DualReleaseCallback implements ValueConsumer {
    final DualSurfaceProcessor processor;
    final SurfaceTexture texture;
    final Surface surface;

    public DualReleaseCallback(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
        processor.releaseIfDone();
    }
}
