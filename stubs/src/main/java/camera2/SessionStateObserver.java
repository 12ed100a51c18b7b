// Stand-in for one of CameraX's ImageReaderProxy wrappers (type only).
package camera2;

import androidx.camera.core.impl.Y_2;

public final class SessionStateObserver implements Y_2 {
}
