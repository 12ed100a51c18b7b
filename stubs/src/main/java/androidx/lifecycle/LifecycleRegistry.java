// Stand-in for AndroidX LifecycleRegistry (adding does not replay past events).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void remove(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Unlike AndroidX, observers hear a repeated event again, and the calling thread is not
     * checked.
     */
    public void handleLifecycleEvent(LifecycleEvent event) {
        currentState = event.target;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(owner, event);
        }
    }
}
