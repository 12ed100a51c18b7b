// Stand-in for CameraX's CaptureResultListener: true when done (then it is removed).
package camera2;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener {
    boolean matches(TotalCaptureResult result);
}
