// Stand-in for CameraX's ImmediateSurface.
package androidx.camera.core.impl;

public final class Z_2 extends DeferrableSurface {
}
