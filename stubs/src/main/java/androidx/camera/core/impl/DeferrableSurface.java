// Stand-in for CameraX's DeferrableSurface (a_2 lock, b use count, c closed, e termination future, n/m surface counts).
package androidx.camera.core.impl;

import android.util.Log;

import app.camerax.callbacks.DispatchRunnable;
import async.AsyncResult;
import camera.CameraExecutors;
import resolver.Completer;

import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger n = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();
    public final Object a_2 = new Object();
    public boolean c;
    public int b;
    final Completer terminated = new Completer();
    public final AsyncResult e = terminated.future;

    public DeferrableSurface() {
        n.incrementAndGet();
        e.addListener(new DispatchRunnable(9, this, Log.getStackTraceString(new Exception())), CameraExecutors.directExecutor());
    }

    public void e(int total, int used, String message) {
        Log.d("DeferrableSurface", message + " total_surfaces=" + total + ", used_surfaces=" + used + " " + this);
    }

    // Closing ends it (terminates) once no one uses it.
    public void a() {
        synchronized (a_2) {
            if (c) {
                return;
            }
            c = true;
            if (b != 0) {
                return;
            }
        }
        terminated.set(null);
    }
}
