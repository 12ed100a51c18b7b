// Stand-in for kotlinx.coroutines' launch: UNDISPATCHED runs the block before returning, any other start posts it to the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import functions.Function2;

public final class Launcher {
    public static Object launch(TaskScope scope, Object context, StartMode start, Object block, int mask) {
        Runnable run = () -> ((Function2) block).invoke(scope, null);
        if (start == StartMode.UNDISPATCHED) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
        return null;
    }
}
