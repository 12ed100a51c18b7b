// Stand-in for AndroidX LifecycleOwner (f = getLifecycle).
package androidx.lifecycle;

public interface v_2 {
    LifecycleRegistry f();
}
