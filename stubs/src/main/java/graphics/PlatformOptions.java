// Stand-in for Compose's ActivityOptions helper (API 34+, its caller checks): allows a background activity start.
package graphics;

import android.app.ActivityOptions;

public final class PlatformOptions {
    public static ActivityOptions configure(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
