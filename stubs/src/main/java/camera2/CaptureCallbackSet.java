// Stand-in for CameraX's CameraCaptureCallbackSet: callbacks and the executor of each.
package camera2;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CaptureCallbackSet {
    public final Set<Object> callbacks = new HashSet<>();
    public final Map<Object, Object> executors = new ArrayMap<>();
}
