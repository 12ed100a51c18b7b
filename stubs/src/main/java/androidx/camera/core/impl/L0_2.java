// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo (e = attached, f = active).
package androidx.camera.core.impl;

public final class L0_2 {
    public boolean e;
    public boolean f;
}
