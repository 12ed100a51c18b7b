package com.app.geotagvideocamera;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity and prints the screen; each label in -Dtaps (comma separated)
 * is tapped in turn and the screen printed again. "Allow" and "Deny" answer the permission
 * request; "Fix=lat:lon" hands the location manager a GPS fix. Run it with the README's start
 * command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        MainActivity activity = Screens.start().get();
        System.out.println(Screens.dump(Screens.root(activity)));
        for (String label : System.getProperty("taps", "").split(",")) {
            label = label.trim();
            if (label.equals("Allow") || label.equals("Deny")) {
                var request = shadowOf(activity).getLastRequestedPermission();
                int answer = label.equals("Allow") ? 0 : -1;
                if (answer == 0) {
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer, answer});
                Screens.idle();
            } else if (label.startsWith("Fix=")) {
                String[] at = label.substring(4).split(":");
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(at[0]));
                location.setLongitude(Double.parseDouble(at[1]));
                location.setTime(System.currentTimeMillis());
                shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } else if (!label.isEmpty()) {
                Screens.tap(activity, label);
            }
            if (!label.isEmpty()) {
                System.out.println("after \"" + label + "\":\n" + Screens.dump(Screens.root(activity)));
            }
        }
    }
}
