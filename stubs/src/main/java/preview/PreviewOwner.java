// Stand-in for CameraX's PreviewStreamStateObserver (type only).
package preview;

public final class PreviewOwner {
}
