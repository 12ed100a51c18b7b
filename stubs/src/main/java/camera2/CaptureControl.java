// Stand-in for CameraX's Camera2CameraControlImpl: session capture callbacks, result listeners, session-update ids.
package camera2;

public final class CaptureControl {
    public final CaptureCallbackSet callbackSet = new CaptureCallbackSet();
    public final ResultListenerSet results = new ResultListenerSet();
    long updateId;

    // Applies the pending session config and returns the id of that update (not a time).
    public long timeoutMillis() {
        return ++updateId;
    }
}
