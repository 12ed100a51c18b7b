// Stand-in for CameraX's one-shot capture callback: the first completed capture completes the wait and unregisters it.
package preview;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.l_2;
import resolver.Completer;

public final class CallbackSet extends l_2 {
    final Completer completer;
    final A_2 cameraInfo;

    public CallbackSet(Completer completer, A_2 cameraInfo) {
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult result) {
        completer.set(null);
        cameraInfo.removeSessionCaptureCallback(this);
    }
}
