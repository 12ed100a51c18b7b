/*
 * Robolectric tests of the camera screen that drive MainActivity through permission answers,
 * simulated GPS fixes, settings updates and lifecycle steps. They check which of the preview and
 * the map hosts are in the view tree. The helpers grant or answer permissions, push a location
 * through the shadow location manager, and search the tree for a host by type. Each test clears
 * the settings store instance first, so stored values do not carry over between tests.
 */
package com.app.geotagvideocamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import app.settings.SettingCategory;
import app.settings.SettingsStore;
import app.settings.SliderSpec;
import app.settings.SwitchSpec;
import app.settings.TextFieldSpec;
import java.time.Duration;
import map.MapHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.MapLibre;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import preview.PreviewHost;
import settings.SettingsViewModel;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    /**
     * Requested together, camera first and fine location second, as the permission test checks.
     */
    static final String CAMERA = "android.permission.CAMERA", FINE = "android.permission.ACCESS_FINE_LOCATION";
    Application app;

    @Before
    public void setUp() {
        // Clears the store instance so each test starts without the previous test's settings.
        SettingsStore.settingsDataStore.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    MainActivity startGranted() {
        // Permissions are granted before start, so the activity has nothing to request.
        shadowOf(app).grantPermissions(CAMERA, FINE);
        return Screens.start().get();
    }

    /**
     * Depth-first search that also tests the starting view itself, returning the first view of the
     * type or null.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The pattern test in the condition ends the loop at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            T found = find(group.getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void fix(double lat, double lon, float accuracy, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        location.setSpeed(speed);
        // Both wall-clock time and elapsed realtime are set to now, so the fix looks current.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Advances the main looper one second, so the simulated update is delivered and the screen
        // can update before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void answer(MainActivity activity, int camera, int location) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the last request with one result per permission, in the order camera then
        // location: 0 is granted and -1 is denied, as in PackageManager.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {camera, location});
        Screens.idle();
    }

    void assertShown(MainActivity activity, boolean preview, boolean map) {
        // The screen dump is used as the failure message, so a failing assertion shows the whole
        // view tree.
        String screen = Screens.dump(Screens.root(activity));
        assertEquals(screen, preview, find(Screens.root(activity), PreviewHost.class) != null);
        assertEquals(screen, map, find(Screens.root(activity), MapHost.class) != null);
    }

    @Test
    public void grantedPermissionsRunPreviewAndLocationWithoutAsking() {
        MainActivity activity = startGranted();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertShown(activity, true, true);
    }

    @Test
    public void answersDecideWhatRunsAndGrantsStay() {
        MainActivity activity = Screens.start().get();
        assertArrayEquals(new String[] {CAMERA, FINE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity, -1, -1);
        // With both denied, neither host is shown.
        assertShown(activity, false, false);
        answer(activity, -1, 0);
        assertShown(activity, false, true);
        answer(activity, 0, -1);
        // The map still shows even though location is now answered as denied, so the earlier
        // location grant stays in effect.
        assertShown(activity, true, true);
    }

    @Test
    public void previewGetsASurfaceWhenCameraGranted() {
        PreviewHost host = find(Screens.root(startGranted()), PreviewHost.class);
        assertTrue(host.streaming);
        assertNotNull(host.implementation.surfaceRequest);
    }

    @Test
    public void locationFixesShowOnScreen() {
        MainActivity activity = startGranted();
        fix(48.1, 11.5, 5f, 3f);
        // Latitude is printed with six decimals.
        assertNotNull(Screens.find(Screens.root(activity), "Latitude 48.100000"));
        fix(52.52, 13.405, 12f, 0.5f);
        View root = Screens.root(activity);
        assertNotNull(Screens.dump(root), Screens.find(root, "Latitude 52.520000"));
        assertNotNull(Screens.find(root, "Longitude 13.405000"));
        // Accuracy is shown in whole metres and speed with its decimal, in m/s.
        assertNotNull(Screens.find(root, "Accuracy 12 m"));
        assertNotNull(Screens.find(root, "Speed 0.5 m/s"));
    }

    @Test
    public void mapFollowsZoomPositionLifecycleAndSwitch() {
        shadowOf(app).grantPermissions(CAMERA, FINE);
        ActivityController<MainActivity> controller = Screens.start();
        MainActivity activity = controller.get();
        SettingsViewModel vm = (SettingsViewModel) activity.viewModelHolder.getValue();
        MapHost map = find(Screens.root(activity), MapHost.class);
        // The map starts at zoom 15 and has received exactly one start call.
        assertEquals(15.0, map.map.zoom, 0);
        assertEquals("[start]", map.calls.toString());
        fix(48.1, 11.5, 5f, 3f);
        // The first marker follows the fix's longitude.
        assertEquals(11.5, map.map.markers.valueAt(0).longitude, 0);
        vm.update(new SliderSpec("mapZoom", SettingCategory.MAP, 0), 8.0f);
        vm.update(new TextFieldSpec("mapKey", SettingCategory.MAP, 0), "k1");
        // Idling lets the zoom and key updates reach the map and MapLibre.
        Screens.idle();
        assertEquals(8.0, map.map.zoom, 0);
        assertEquals("k1", MapLibre.apiKey);
        controller.pause().stop().start();
        // Pausing and stopping, then starting again, forwards stop and start to the map.
        assertEquals("[start, stop, start]", map.calls.toString());
        vm.update(new SwitchSpec("showMap", SettingCategory.MAP, 0), false);
        Screens.idle();
        assertNull(find(Screens.root(activity), MapHost.class));
        controller.stop();
        // Once Show map is off, the host leaves the tree and a later stop is no longer forwarded
        // to it.
        assertEquals("[start, stop, start]", map.calls.toString());
    }
}
