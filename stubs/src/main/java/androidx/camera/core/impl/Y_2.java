// Stand-in for CameraX's ImageReaderProxy (type only).
package androidx.camera.core.impl;

public interface Y_2 {
}
