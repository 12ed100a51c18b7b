// Stand-in for CameraX's MeteringRepeatingSession (type only).
package camera2;

public final class UseCaseHandle {
}
