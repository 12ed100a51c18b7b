// Stand-in for CameraX's Observable.Observer (F = onNewData).
package androidx.camera.core.impl;

public interface StateObserver {
    void F(Object value);
}
