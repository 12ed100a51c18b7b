// Stand-in for CameraX's ImmediateFuture: kind 0 succeeded with the value, kind 1 failed with it.
package futures;

public final class ImmediateFuture extends FutureChain {
    public static final ImmediateFuture NULL_RESULT = new ImmediateFuture(0, null);

    public ImmediateFuture(int kind, Object value) {
        if (kind == 1) {
            completeExceptionally((Throwable) value);
        } else {
            complete(value);
        }
    }
}
