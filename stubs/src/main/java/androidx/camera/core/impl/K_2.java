// Stand-in for one of CameraX's ImageReaderProxy wrappers (type only).
package androidx.camera.core.impl;

public final class K_2 implements Y_2 {
}
