// Stand-in for CameraX's CameraCaptureCallback.
package androidx.camera.core.impl;

import android.hardware.camera2.TotalCaptureResult;

public abstract class l_2 {
    public void onCaptureCompleted(TotalCaptureResult result) {
    }
}
