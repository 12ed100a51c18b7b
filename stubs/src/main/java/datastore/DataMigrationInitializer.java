// Stand-in for DataStore's migrations init task (DataMigrationInitializer); the settings store has no migrations, so it does nothing.
package datastore;

import continuations.Resumable;

import java.util.List;

public final class DataMigrationInitializer {
    public DataMigrationInitializer(List migrations, Resumable completion) {
    }
}
