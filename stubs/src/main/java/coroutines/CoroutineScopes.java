// Stand-in for kotlinx.coroutines' SupervisorJob() and CoroutineScope(context).
package coroutines;

import tasks.TaskScope;

public final class CoroutineScopes {
    public static Job supervisorJob() {
        return new Job();
    }

    /**
     * Ignores the context argument.
     */
    public static TaskScope coroutineScope(Object context) {
        return new TaskScope() {
        };
    }
}
