// Stand-in for kotlinx.coroutines' CoroutineStart.
package tasks;

public enum StartMode {
    UNDISPATCHED
}
