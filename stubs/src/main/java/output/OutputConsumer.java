// Stand-in for CameraX's output close listener (kind 1: GL processor, 2: dual): closes the output and drops it.
package output;

import android.view.Surface;

import app.camerax.callbacks.OutputSurface;
import functional.ValueConsumer;
import gl.GlProcessor;

public final class OutputConsumer implements ValueConsumer {
    final GlProcessor<?> processor;
    final OutputSurface output;

    public OutputConsumer(int kind, GlProcessor<?> processor, OutputSurface output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        output.close();
        Surface surface = processor.outputSurfaces.remove(output);
        if (surface != null) {
            processor.renderer.unregisterOutputSurface(surface);
        }
    }
}
