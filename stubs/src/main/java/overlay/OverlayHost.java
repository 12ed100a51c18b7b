// Stand-in for Compose's overlay host (type only).
package overlay;

public interface OverlayHost {
}
