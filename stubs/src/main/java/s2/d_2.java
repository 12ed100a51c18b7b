// Stand-in for DataStore's migrations init task (DataMigrationInitializer); the settings store has no migrations, so it does nothing.
package s2;

import continuations.Resumable;

import java.util.List;

public final class d_2 {
    public d_2(List migrations, Resumable completion) {
    }
}
