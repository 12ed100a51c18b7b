// Stand-in for one of CameraX's ImageReaderProxy implementations (type only).
package observers;

import androidx.camera.core.impl.Y_2;

public final class ObservedState implements Y_2 {
}
