// Stand-in for preferencesDataStore's produceFile lambda (kind 8): the "settings" preferences file.
package datastore;

import android.content.Context;

import functions.Function0;

import java.io.File;

public final class PreferencesFileProducer implements Function0 {
    public final Context context;

    /**
     * The delegate argument is ignored, and the name "settings" is fixed.
     */
    public PreferencesFileProducer(int kind, Context context, PreferenceDataStoreDelegate delegate) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new File(context.getFilesDir(), "datastore/settings.preferences_pb");
    }
}
