/*
 * Asks for the camera and fine-location permissions at first composition, keeps each grant in
 * remembered state, and lays out one column whose parts depend on those grants and on the current
 * AppSettings. content reads the settings flow, then places the mode selector, the settings button
 * and, each in its own replace group, the preview and the location part. preview and location
 * create their views and trackers through remembered, whose factory runs only when its slot is
 * empty. Each hands DisposableHolder a setup that returns its undo: unbindAll for the camera, stop
 * for the tracker. The map part re-reads showMap, mapKey and mapZoom on every recomposition.
 */
package camera;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.core.CallbackLambda;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.Disposable;
import app.core.DisposableHolder;
import app.core.MutableState;
import app.settings.TextLabel;

import capture.CaptureMode;

import com.app.geotagvideocamera.R;

import flow.StateFlow;

import functions.Function0;

import geo.GeoPoint;

import helpers.ParcelableHelper;

import input.StateSetter;

import java.util.function.Supplier;

import lambdas.ComposableLambdas;

import map.MapHost;

import material.Buttons;
import material.Texts;

import modes.CaptureModeSelector;

import org.maplibre.android.MapLibre;

import platform.CompositionLocals;

import preview.PreviewHost;

import provider.CameraProviderHolder;
import provider.Preview;

import settings.AppSettings;
import settings.SettingsViewModel;

import tracking.LocationState;
import tracking.LocationTracker;

import ui.Views;

/**
 * The camera screen: asks for the camera and location permissions, then shows in one column the capture mode,
 * the settings button, the position with the map (location granted, map switched on) and the preview (camera granted).
 */
public final class CameraScreen {
    /**
     * The order matters: content reads index 0 as the camera grant and index 1 as the location
     * grant, and the whole array goes into one request.
     */
    static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"};

    public static void content(SettingsViewModel vm, Function0 onOpenSettings, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        // The grant is checked only when the slot is first filled; after that the states change
        // only through the request callback, which receives both of them.
        MutableState cameraGranted = remember(composer, granted(context, PERMISSIONS[0]));
        MutableState locationGranted = remember(composer, granted(context, PERMISSIONS[1]));
        MutableState mode = remember(composer, CaptureMode.PHOTO);
        // The request is made once, when the permission states are first remembered.
        remembered(composer, () -> {
            // The request is launched if either permission is missing, and it asks for both even
            // when one is already granted.
            if (!(Boolean) cameraGranted.getValue() || !(Boolean) locationGranted.getValue()) {
                ((ComponentActivity) context).launchPermissionRequest(PERMISSIONS, new CallbackLambda(2, cameraGranted, locationGranted));
            }
            // The stored TRUE only fills the slot, so the request block is not run again on later
            // recompositions.
            return Boolean.TRUE;
        });
        // Collecting here ties this composition to vm.settings, so a changed setting recomposes
        // the screen and reaches the map part.
        AppSettings settings = (AppSettings) ParcelableHelper.collectAsState(vm.settings, composer).getValue();
        // Views.close at the end closes this column; everything placed in between is one of its
        // children.
        Views.open(composer, -1326447192, true, null);
        // StateSetter writes the selected mode into mode, which recomposes the selector with its
        // new label.
        CaptureModeSelector.content((CaptureMode) mode.getValue(), new StateSetter(mode, 1), null, composer, 48);
        Buttons.textButton(onOpenSettings, null, false, null, null, null,
                ComposableLambdas.rememberLambda(-771214560, new TextLabel(context.getString(R.string.open_settings), 0), composer),
                composer, 805306368, 510);
        // Each conditional sits in its own replace group, so turning a permission on or off does
        // not shift the slots of the content that follows it.
        composer.startReplaceGroup(-1326447191);
        if ((Boolean) cameraGranted.getValue()) {
            preview(context, composer);
        }
        composer.endReplaceGroup(false);
        composer.startReplaceGroup(-1326447190);
        if ((Boolean) locationGranted.getValue()) {
            location(context, settings, composer);
        }
        composer.endReplaceGroup(false);
        Views.close(composer);
    }

    // The preview is bound to the lifecycle owner through the camera provider while it is in the composition.
    static void preview(Context context, Composer composer) {
        // remembered builds the host once and returns the same view on later passes.
        PreviewHost host = (PreviewHost) remembered(composer, () -> new PreviewHost(context));
        LifecycleOwner owner = (LifecycleOwner) composer.consume(CompositionLocals.LocalLifecycleOwner);
        // The setup binds a new Preview, fed by the host's request handler, to the lifecycle
        // owner; the Disposable it returns unbinds every use case from the provider.
        remembered(composer, () -> new DisposableHolder(scope -> {
            Preview preview = new Preview();
            preview.setSurfaceProvider(host.requestHandler);
            CameraProviderHolder provider = CameraProviderHolder.getInstance(context);
            provider.bindToLifecycle(owner, preview);
            return (Disposable) provider::unbindAll;
        }));
        Views.add(composer, host, null);
    }

    static void location(Context context, AppSettings settings, Composer composer) {
        LocationTracker tracker = (LocationTracker) remembered(composer, () -> new LocationTracker(context));
        // start is paired with stop through the Disposable this setup returns.
        remembered(composer, () -> new DisposableHolder(scope -> {
            tracker.start();
            return (Disposable) tracker::stop;
        }));
        // The StateFlow wrapper is remembered, so collectAsState keeps following one flow instead
        // of a new one on each pass.
        StateFlow fixes = (StateFlow) remembered(composer, () -> new StateFlow(tracker.state));
        LocationState fix = (LocationState) ParcelableHelper.collectAsState(fixes, composer).getValue();
        // position stays null until the first fix arrives; MapHost then stores null and places no
        // marker.
        GeoPoint position = null;
        if (fix != null) {
            text(composer, context.getString(R.string.latitude, fix.latitude()));
            text(composer, context.getString(R.string.longitude, fix.longitude()));
            text(composer, context.getString(R.string.accuracy, fix.accuracy()));
            // Speed and address are optional, so their lines are drawn only when present.
            if (fix.speed() != null) {
                text(composer, context.getString(R.string.speed, fix.speed()));
            }
            if (fix.address() != null) {
                text(composer, fix.address());
            }
            position = new GeoPoint();
            position.latitude = fix.latitude();
            position.longitude = fix.longitude();
        }
        composer.startReplaceGroup(1587623961);
        if (settings.showMap) {
            MapHost map = (MapHost) remembered(composer, () -> new MapHost(context));
            Object owner = composer.consume(CompositionLocals.LocalLifecycleOwner);
            remembered(composer, () -> new DisposableHolder(new CallbackLambda(3, owner, map)));
            // The key is set again on every recomposition from the current settings, before the
            // map is shown.
            MapLibre.setApiKey(settings.mapKey);
            // show stores zoom and position and applies them at once only if the map is already
            // ready; otherwise MapReadyTask applies them later.
            map.show(settings.mapZoom, position);
            Views.add(composer, map, null);
        }
        composer.endReplaceGroup(false);
    }

    static void text(Composer composer, String text) {
        Texts.text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    static MutableState remember(Composer composer, Object initial) {
        return (MutableState) remembered(composer, () -> ComposerUtils.mutableStateOf(initial));
    }

    /**
     * Slots are read in call order with no key, so each remembered call must happen in the same
     * order on every pass. EMPTY marks a first visit: the factory runs and its result is stored.
     * On later visits the stored value is returned and the factory is ignored, so values it
     * captured are not looked at again.
     */
    static Object remembered(Composer composer, Supplier<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
