// Stand-in for kotlinx.coroutines' Dispatchers: background and IO only name a context (tasks.Launcher posts to the main looper).
package coroutines;

public final class DispatcherSet {
    public static final Object background = new Object();
    public static final IoDispatcher IO = new IoDispatcher();

    private DispatcherSet() {
    }
}
