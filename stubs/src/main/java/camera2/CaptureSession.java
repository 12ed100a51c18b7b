// Stand-in for CameraX's CaptureSession: a plain session whose close completes its close future.
package camera2;

import async.AsyncResult;
import resolver.Completer;

public final class CaptureSession {
    final Completer closed = new Completer();

    public void close() {
        closed.set(null);
    }

    public AsyncResult getCloseFuture() {
        return closed.future;
    }
}
