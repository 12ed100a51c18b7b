// Stand-in for one of CameraX's ImageReaderProxy implementations (type only).
package camera;

import androidx.camera.core.impl.Y_2;

public final class StateSnapshot implements Y_2 {
}
