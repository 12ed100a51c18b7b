// Stand-in for kotlinx.coroutines' Dispatchers: background is a pool of daemon threads.
package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DispatcherSet {
    public static final Executor background = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "background");
        thread.setDaemon(true);
        return thread;
    });

    private DispatcherSet() {
    }
}
