// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate: SettingsStore builds the store into `d` once.
package u2;

import functions.Function1;
import tasks.TaskScope;

public final class b_2 {
    public final Function1 a;
    public final TaskScope b;
    public final Object c = new Object();
    public volatile r.O_2 d;

    public b_2(Function1 produceMigrations, TaskScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
