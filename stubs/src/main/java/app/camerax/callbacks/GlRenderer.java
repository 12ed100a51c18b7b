// Stand-in for CameraX's OpenGlRenderer: GL calls do nothing; its state, texture, input format and outputs are kept.
package app.camerax.callbacks;

import android.view.Surface;

import gl.GlChecks;
import gl.InputFormat;

import java.util.HashSet;
import java.util.Set;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    public int programBuilds;
    public final Set<Surface> outputs = new HashSet<>();

    public void init() {
        GlChecks.checkInitialized(initialized, false);
        initialized = true;
        glThread = Thread.currentThread();
        // Fixed id 1, where CameraX uses a texture name that GL generates.
        textureId = 1;
    }

    public void registerOutputSurface(Surface surface) {
        outputs.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        outputs.remove(surface);
    }

    public void rebuildProgram(int textureId) {
        programBuilds++;
    }

    public void release() {
        initialized = false;
        outputs.clear();
    }
}
