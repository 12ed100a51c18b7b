// Stand-in for CameraX's CameraX instance: a plain camera whose initialisation runs on the main looper.
package camera;

import android.content.Context;

import app.camerax.callbacks.MultiCallback;
import async.AsyncResult;

import java.util.concurrent.Executor;

public final class CameraRuntime {
    public final Executor executor = CameraExecutors.mainThreadExecutor();
    public final AsyncResult initFuture;
    public boolean initialized;

    public CameraRuntime(Context context) {
        initFuture = CameraExecutors.toFuture(new MultiCallback(9, this, context));
    }
}
