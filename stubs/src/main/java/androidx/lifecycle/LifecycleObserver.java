// Stand-in for AndroidX LifecycleEventObserver.
package androidx.lifecycle;

public interface LifecycleObserver {
    void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
