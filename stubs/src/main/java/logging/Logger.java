// Stand-in for CameraX's Logger.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /**
     * Unlike CameraX's Logger, this skips its log-level check.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
