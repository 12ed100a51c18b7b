// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (type only).
package camera2;

public final class SyncCaptureSession {
}
