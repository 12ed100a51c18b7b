// Stand-in for AndroidX LifecycleEventObserver.
package androidx.lifecycle;

public interface LifecycleObserver {
    void onEvent(v_2 owner, LifecycleEvent event);
}
