// Stand-in for CameraX's SessionConfig.SessionError.
package androidx.camera.core.impl;

public enum A0_2 {
    SESSION_ERROR_SURFACE_NEEDS_RESET
}
