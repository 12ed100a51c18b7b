// Stand-in for CameraX's SessionConfig.ErrorListener.
package androidx.camera.core.impl;

public interface z0_2 {
    void a(D0_2 session, A0_2 error);
}
