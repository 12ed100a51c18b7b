// Stand-in for CameraX's OnSurfaceNotInUseListener.
package preview;

public interface TransformUpdater {
    void update();
}
