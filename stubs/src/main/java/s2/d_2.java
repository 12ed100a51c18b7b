// Stand-in for DataStore's migrations init task (DataMigrationInitializer); the settings store has no migrations.
package s2;

import base.Unit;
import continuations.Resumable;
import functions.Function2;

import java.util.List;

public final class d_2 implements Function2 {
    public final List migrations;

    public d_2(List migrations, Resumable completion) {
        this.migrations = migrations;
    }

    @Override
    public Object invoke(Object api, Object completion) {
        if (!migrations.isEmpty()) {
            throw new UnsupportedOperationException("Data migrations are not supported");
        }
        return Unit.INSTANCE;
    }
}
