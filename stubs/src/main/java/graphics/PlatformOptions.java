// Stand-in for Compose's ActivityOptions helper: allows a background activity start from API 34.
package graphics;

import android.app.ActivityOptions;
import android.os.Build;

public final class PlatformOptions {
    public static ActivityOptions configure(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
