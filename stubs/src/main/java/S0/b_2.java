// Stand-in for preferencesDataStore's produceFile lambda (kind 8): the "settings" preferences file.
package S0;

import android.content.Context;

import functions.Function0;

import java.io.File;

public final class b_2 implements Function0 {
    public final Context context;

    public b_2(int kind, Context context, u2.b_2 delegate) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new File(context.getFilesDir(), "datastore/settings.preferences_pb");
    }
}
