// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException.
package androidx.camera.core.impl;

public final class P_2 extends Exception {
    public final DeferrableSurface surface;

    public P_2(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
