// Stand-in for AndroidX Lifecycle.Event, each with the state it leads to.
package androidx.lifecycle;

public enum LifecycleEvent {
    ON_CREATE(q_2.CREATED), ON_START(q_2.STARTED), ON_RESUME(q_2.RESUMED), ON_PAUSE(q_2.STARTED), ON_STOP(q_2.CREATED),
    ON_DESTROY(q_2.DESTROYED);

    public final q_2 target;

    LifecycleEvent(q_2 target) {
        this.target = target;
    }
}
