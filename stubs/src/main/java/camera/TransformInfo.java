// Stand-in for CameraX's SurfaceRequest.TransformationInfo (extendedSupported: the stream has a camera transform).
package camera;

public final class TransformInfo {
    public final boolean extendedSupported;

    public TransformInfo(boolean extendedSupported) {
        this.extendedSupported = extendedSupported;
    }
}
