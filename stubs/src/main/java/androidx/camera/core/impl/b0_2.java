// Stand-in for CameraX's LiveDataObservable observer adapter (N = active, O = the observer).
package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b0_2 {
    public final AtomicBoolean N = new AtomicBoolean(true);
    public final StateObserver O;

    public b0_2(StateObserver observer) {
        O = observer;
    }
}
