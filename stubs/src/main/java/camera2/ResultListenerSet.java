// Stand-in for CameraX's CameraControlSessionCallback: each completed capture runs the result listeners (DispatchRunnable 17).
package camera2;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.l_2;
import app.camerax.callbacks.DispatchRunnable;

import java.util.HashSet;
import java.util.Set;

public final class ResultListenerSet extends l_2 {
    public final Set<ResultListener> listeners = new HashSet<>();

    @Override
    public void onCaptureCompleted(TotalCaptureResult result) {
        new DispatchRunnable(17, this, result).run();
    }
}
