package camera;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import app.core.CallbackLambda;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.MutableState;
import app.settings.TextLabel;

import capture.CaptureMode;

import com.app.geotagvideocamera.R;

import functions.Function0;

import input.StateSetter;

import lambdas.ComposableLambdas;

import material.Buttons;

import modes.CaptureModeSelector;

import platform.CompositionLocals;

import settings.SettingsViewModel;

/**
 * The camera screen: asks for the camera and location permissions, then shows the capture mode
 * and the settings button.
 */
public final class CameraScreen {
    static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"};

    public static void content(SettingsViewModel vm, Function0 onOpenSettings, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        MutableState cameraGranted = remember(composer, granted(context, PERMISSIONS[0]));
        MutableState locationGranted = remember(composer, granted(context, PERMISSIONS[1]));
        MutableState mode = remember(composer, CaptureMode.PHOTO);
        // The request is made once, when the permission states are first remembered.
        if (composer.rememberedValue() == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            if (!(Boolean) cameraGranted.getValue() || !(Boolean) locationGranted.getValue()) {
                ((ComponentActivity) context).launchPermissionRequest(PERMISSIONS, new CallbackLambda(2, cameraGranted, locationGranted));
            }
        }
        CaptureModeSelector.content((CaptureMode) mode.getValue(), new StateSetter(mode, 1), null, composer, 48);
        Buttons.textButton(onOpenSettings, null, false, null, null, null,
                ComposableLambdas.rememberLambda(-771214560, new TextLabel(context.getString(R.string.open_settings), 0), composer),
                composer, 805306368, 510);
    }

    static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    static MutableState remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = ComposerUtils.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
