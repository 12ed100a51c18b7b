// Stand-in for CameraX's SessionConfig (type only).
package androidx.camera.core.impl;

public final class D0_2 {
}
