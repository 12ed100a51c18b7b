// Stand-in for kotlinx.coroutines' Dispatchers: background only names a context (tasks.Launcher posts to the main looper).
package coroutines;

public final class DispatcherSet {
    public static final Object background = new Object();

    private DispatcherSet() {
    }
}
