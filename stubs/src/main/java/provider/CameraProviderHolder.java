// Stand-in for CameraX's ProcessCameraProvider: one per application; binds a Preview to a lifecycle owner.
package provider;

import android.content.Context;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleState;
import androidx.lifecycle.LifecycleOwner;
import app.camerax.callbacks.MultiCallback;
import async.AsyncResult;
import camera.CameraExecutors;
import camera.CameraRuntime;

/**
 * Unlike CameraX's ProcessCameraProvider, getInstance returns the provider at once rather than a
 * future. bindToLifecycle takes no camera selector and drops any earlier binding instead of adding
 * the use case to it.
 */
public final class CameraProviderHolder implements LifecycleObserver {
    static CameraProviderHolder instance;
    public final Object lock = new Object();
    final Context app;
    final AsyncResult initFuture;
    LifecycleOwner owner;
    Preview preview;

    CameraProviderHolder(Context app) {
        this.app = app;
        initFuture = CameraExecutors.toFuture(new MultiCallback(3, this, new CameraRuntime(app)));
    }

    public static synchronized CameraProviderHolder getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new CameraProviderHolder(app);
        }
        return instance;
    }

    // Replaces any earlier binding; the preview runs while the owner is started and the camera is initialised.
    public void bindToLifecycle(LifecycleOwner owner, Preview preview) {
        unbindAll();
        this.owner = owner;
        this.preview = preview;
        owner.getLifecycle().addObserver(this);
        initFuture.addListener(() -> {
            if (this.preview == preview && owner.getLifecycle().currentState.isAtLeast(LifecycleState.STARTED)) {
                preview.attach();
            }
        }, CameraExecutors.mainThreadExecutor());
    }

    public void unbindAll() {
        if (preview != null) {
            owner.getLifecycle().remove(this);
            preview.detach();
            preview = null;
        }
    }

    @Override
    public void onEvent(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START && initFuture.isDone()) {
            preview.attach();
        } else if (event == LifecycleEvent.ON_STOP) {
            preview.detach();
        } else if (event == LifecycleEvent.ON_DESTROY) {
            unbindAll();
        }
    }
}
