// Stand-in for CameraX's Preview.SurfaceProvider.
package camera;

public interface SurfaceRequestQueue {
    void onSurfaceRequested(SurfaceRequest request);
}
