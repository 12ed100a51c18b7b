// Stand-in for AndroidX LifecycleRegistry (c = current state, a = addObserver; adding does not replay past events).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    public q_2 c = q_2.INITIALIZED;
    private final v_2 owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(v_2 owner) {
        this.owner = owner;
    }

    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void remove(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        c = event.target;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onEvent(owner, event);
        }
    }
}
