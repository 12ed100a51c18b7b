// Stand-in for CameraX's renderer-init task: initialises the processor's renderer on the GL thread, then completes.
package app.camerax.callbacks;

import camera.RendererSpec;
import gl.GlProcessor;
import resolver.Completer;

public final class RendererInitTask implements Runnable {
    final GlProcessor<?> processor;
    final Completer completer;

    // The plain renderer takes no dynamic range, so spec is not kept.
    public RendererInitTask(GlProcessor<?> processor, RendererSpec spec, Completer completer) {
        this.processor = processor;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            processor.renderer.init();
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
