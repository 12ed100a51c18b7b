/*
 * Deferred cancellation action for a SurfaceRequest: kind 0 calls invalidate on the request, and
 * any other kind cancels its surface future.
 */
package app.camerax.callbacks;

import camera.SurfaceRequest;

// Either invalidates the request or cancels its surface future, chosen by kind.
public final class CancelRunnable implements Runnable
{
    public final SurfaceRequest owner;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.invalidate();
                break;
            default: {
                this.owner.surfaceFuture.cancel(true);
                break;
            }
        }
    }

    public CancelRunnable(SurfaceRequest request, int i)
    {
        // Any kind other than 0, including a negative one, selects the future cancellation.
        this.kind = i;

        this.owner = request;
    }
}
