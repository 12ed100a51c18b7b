// Stand-in for CameraX's DynamicRange (SDR, or extended HDR).
package camera;

public final class RendererSpec {
    public static final RendererSpec SDR = new RendererSpec(false);
    public static final RendererSpec HDR = new RendererSpec(true);
    final boolean extended;

    RendererSpec(boolean extended) {
        this.extended = extended;
    }

    public boolean isExtended() {
        return extended;
    }
}
