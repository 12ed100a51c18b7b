// Stand-in for CameraX's LiveDataObservable.Result (a = the value).
package androidx.camera.core.impl;

public final class c0_2 {
    public final Object a;

    public c0_2(Object value) {
        a = value;
    }
}
