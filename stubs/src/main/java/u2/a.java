// Stand-in for preferencesDataStore's default produceMigrations: no migrations.
package u2;

import functions.Function1;

import java.util.Collections;

public final class a implements Function1 {
    public static final a O = new a();

    @Override
    public Object invoke(Object context) {
        return Collections.emptyList();
    }
}
