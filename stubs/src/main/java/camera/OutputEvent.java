// Stand-in for CameraX's SurfaceOutput.Event (request to close the output).
package camera;

import app.camerax.callbacks.OutputSurface;

public final class OutputEvent {
    public final OutputSurface output;

    public OutputEvent(OutputSurface output) {
        this.output = output;
    }
}
