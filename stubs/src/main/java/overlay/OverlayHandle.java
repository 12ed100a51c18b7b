// Stand-in for Compose's popup/dialog handle.
package overlay;

public interface OverlayHandle {
    void close();
}
