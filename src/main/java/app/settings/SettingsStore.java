package app.settings;

import android.content.Context;

import java.util.List;

import m4.r0_2;

import r.O_2;

import s2.J_2;
import s2.N_2;

import jvm.Intrinsics;

public abstract class SettingsStore {
    public static final i4.e_2[] settingsDataStoreProperties = {new c4.o_2(SettingsStore.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final u2.b_2 settingsDataStore;

    static {
        t4.e_2 dispatcher = m4.H_2.b;
        r0_2 job = m4.A_2.b();
        dispatcher.getClass();
        settingsDataStore = new u2.b_2(u2.a.O, m4.A_2.a(D4.d_2.I(dispatcher, job)));
    }

    /**
     * Returns one process-wide instance whatever Context is passed. Only its application context
     * reaches migrations and file creation.
     */
    public static final O_2 getSettingsDataStore(Context $this$getSettingsDataStore) {
        i4.e_2 p0 = settingsDataStoreProperties[0];
        u2.b_2 delegate = settingsDataStore;
        delegate.getClass();
        Intrinsics.checkNotNullParameter("property", p0);
        O_2 dataStore = delegate.d;
        if (dataStore == null) {
            O_2 created;
            // Double-checked lazy creation of the shared DataStore instance.
            synchronized (delegate.c) {
                if (delegate.d == null) {
                    // Only the application context is used, so the shared instance keeps no
                    // reference to the caller's context.
                    Context applicationContext = $this$getSettingsDataStore.getApplicationContext();
                    functions.Function1 produceMigrations = delegate.a;
                    Intrinsics.checkNotNullExpressionValue("applicationContext", applicationContext);
                    List list = (List) produceMigrations.invoke(applicationContext);
                    tasks.TaskScope scope = delegate.b;
                    S0.b_2 produceFile = new S0.b_2(8, applicationContext, delegate);
                    Intrinsics.checkNotNullParameter("migrations", list);
                    N_2 storage = new N_2(new D1.l_2(15, produceFile));
                    b1.f corruptionHandler = new b1.f(15);
                    List initTasks = D4.d_2.D(new s2.d_2(list, null));
                    J_2 dataStoreImpl = new J_2(storage, initTasks, corruptionHandler, scope);
                    delegate.d = new O_2(20, new O_2(20, dataStoreImpl));
                }
                // Re-read under the lock, so a thread that lost the race returns the instance the
                // winner built.
                created = delegate.d;
                Intrinsics.checkNotNull(created);
            }
            return created;
        }
        return dataStore;
    }
}
