// Stand-in for CameraX's renderer-init task: initialises the processor's renderer on the GL thread, then completes.
package app.camerax.callbacks;

import camera.RendererSpec;
import gl.GlProcessor;
import resolver.Completer;

public final class RendererInitTask implements Runnable {
    final GlProcessor<?> processor;
    final RendererSpec spec;
    final Completer completer;

    public RendererInitTask(GlProcessor<?> processor, RendererSpec spec, Completer completer) {
        this.processor = processor;
        this.spec = spec;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            processor.renderer.init(spec);
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
