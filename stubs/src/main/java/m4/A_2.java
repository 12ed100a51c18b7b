// Stand-in for kotlinx.coroutines' SupervisorJob() (b) and CoroutineScope(context) (a).
package m4;

import tasks.TaskScope;

public final class A_2 {
    public static r0_2 b() {
        return new r0_2();
    }

    public static TaskScope a(Object context) {
        return new TaskScope() {
        };
    }
}
