// Stand-in for AndroidX ComponentActivity: lifecycle owner, view-model store, Compose host and permission requests.
package androidx.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import app.core.Composer;
import dragdrop.DragAndDropListener;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import java.util.LinkedHashMap;
import java.util.Map;
import platform.CompositionLocals;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Composer composer;
    private Function1 permissionResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        if (composer != null) {
            composer.dispose();
        }
        super.onDestroy();
    }

    /**
     * AndroidX hands Back to its OnBackPressedDispatcher callbacks; this stub asks only the
     * composer's onBack.
     */
    @Override
    public void onBackPressed() {
        Function0 dismiss = composer != null ? composer.onBack : null;
        if (dismiss != null) {
            dismiss.invoke();
        } else {
            super.onBackPressed();
        }
    }

    public void setContent(Function2 content) {
        FrameLayout root = new FrameLayout(this);
        DragAndDropListener drag = new DragAndDropListener();
        root.setOnDragListener(drag);
        drag.dragListenerModifier.create().attach();
        setContentView(root);
        if (composer != null) {
            composer.dispose();
        }
        Composer host = new Composer(this);
        composer = host;
        host.setContent(root, (c, changed) -> host.provide(CompositionLocals.LocalConfiguration,
                getResources().getConfiguration(), () -> host.provide(CompositionLocals.LocalContext, this,
                        () -> host.provide(CompositionLocals.LocalLifecycleOwner, this, () -> content.invoke(host, 0)))));
    }

    public Object viewModelFactory() {
        return new ViewModelFactory();
    }

    public Object viewModelExtras() {
        return getApplication();
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * This stub keeps one callback and always uses request code 1, so a later request replaces an
     * earlier one; AndroidX's result registry gives each launcher its own code.
     */
    public void launchPermissionRequest(String[] permissions, Function1 onResult) {
        permissionResult = onResult;
        requestPermissions(permissions, 1);
    }

    /**
     * Ignores the request code and hands every result to the last callback, where AndroidX matches
     * results by their code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        if (permissionResult != null) {
            permissionResult.invoke(result);
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}
