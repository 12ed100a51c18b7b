// Stand-in for CameraX's CameraInfoInternal (j = addSessionCaptureCallback).
package androidx.camera.core.impl;

import java.util.concurrent.Executor;

public interface A_2 {
    void j(Executor executor, l_2 callback);

    void removeSessionCaptureCallback(l_2 callback);
}
