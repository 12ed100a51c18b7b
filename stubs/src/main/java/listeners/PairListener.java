// Stand-in for CameraX's two-value callbacks; kind 14 is the provider-init FutureCallback (first: completer, second: runtime).
package listeners;

import resolver.Completer;

public final class PairListener {
    public final Object first;
    public final Object second;

    public PairListener(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void onSuccess(Object value) {
        ((Completer) first).set(second);
    }

    public void onFailure(Throwable failure) {
        ((Completer) first).setException(failure);
    }
}
