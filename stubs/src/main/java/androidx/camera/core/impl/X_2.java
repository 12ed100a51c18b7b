// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (b = onImageAvailable).
package androidx.camera.core.impl;

public interface X_2 {
    void b(Y_2 source);
}
