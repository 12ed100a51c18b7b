// Stand-in for preferencesDataStore's default produceMigrations: no migrations.
package datastore;

import functions.Function1;

import java.util.Collections;

public final class NoMigrations implements Function1 {
    public static final NoMigrations INSTANCE = new NoMigrations();

    @Override
    public Object invoke(Object context) {
        return Collections.emptyList();
    }
}
