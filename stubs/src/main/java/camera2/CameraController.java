// Stand-in for CameraX's Camera2CameraImpl: use-case attach state, the metering stream's handle and session updates.
package camera2;

import android.util.Log;

public final class CameraController {
    public UseCaseHandle activeHandle;
    public final AttachState attachState = new AttachState();
    public int sessionUpdates;

    public static String idOf(UseCaseHandle handle) {
        return "MeteringRepeating" + handle.hashCode();
    }

    public void log(String message, Throwable failure) {
        Log.d("Camera2CameraImpl", message, failure);
    }

    public void updateSession() {
        sessionUpdates++;
    }
}
