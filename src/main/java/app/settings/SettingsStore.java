/*
 * Provides one process-wide preferences DataStore for settings. The static initializer builds a
 * delegate with no migrations and a scope on the IO dispatcher plus a supervisor job.
 * getSettingsDataStore creates the store on first use from the application context, and returns
 * the same instance afterwards.
 */
package app.settings;

import android.content.Context;

import java.util.List;

import coroutines.CoroutineScopes;
import coroutines.DispatcherSet;
import coroutines.IoDispatcher;
import coroutines.Job;

import datastore.AbsoluteFileProducer;
import datastore.DataMigrationInitializer;
import datastore.NoMigrations;
import datastore.NoOpCorruptionHandler;
import datastore.PreferenceDataStore;
import datastore.PreferenceDataStoreDelegate;
import datastore.PreferencesFileProducer;
import datastore.PreferencesFileStorage;
import datastore.SingleProcessDataStore;

import jvm.Intrinsics;
import misc.Support;
import reflect.KProperty;
import reflect.PropertyReference;

public abstract class SettingsStore {
    /**
     * A single property reference describing the delegated property; getSettingsDataStore only
     * null-checks it.
     */
    public static final KProperty[] settingsDataStoreProperties = {new PropertyReference(SettingsStore.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final PreferenceDataStoreDelegate settingsDataStore;

    static {
        IoDispatcher dispatcher = DispatcherSet.IO;
        Job job = CoroutineScopes.supervisorJob();
        // getClass() serves as a null check: it throws NullPointerException if the IO dispatcher
        // is null.
        dispatcher.getClass();
        settingsDataStore = new PreferenceDataStoreDelegate(NoMigrations.INSTANCE, CoroutineScopes.coroutineScope(Support.plus(dispatcher, job)));
    }

    public static final PreferenceDataStore getSettingsDataStore(Context $this$getSettingsDataStore) {
        KProperty p0 = settingsDataStoreProperties[0];
        PreferenceDataStoreDelegate delegate = settingsDataStore;
        delegate.getClass();
        Intrinsics.checkNotNullParameter("property", p0);
        // Unsynchronized fast path: once instance is set, callers return it without taking the
        // lock.
        PreferenceDataStore dataStore = delegate.instance;
        if (dataStore == null) {
            PreferenceDataStore created;
            // Double-checked lazy creation of the shared DataStore instance.
            synchronized (delegate.lock) {
                // Rechecked under the lock, so two threads that both get past the fast path build
                // the store only once.
                if (delegate.instance == null) {
                    // The application context, not the passed one, is handed to the migration
                    // producer and the file producer.
                    Context applicationContext = $this$getSettingsDataStore.getApplicationContext();
                    functions.Function1 produceMigrations = delegate.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue("applicationContext", applicationContext);
                    List list = (List) produceMigrations.invoke(applicationContext);
                    tasks.TaskScope scope = delegate.scope;
                    PreferencesFileProducer produceFile = new PreferencesFileProducer(8, applicationContext, delegate);
                    Intrinsics.checkNotNullParameter("migrations", list);
                    PreferencesFileStorage storage = new PreferencesFileStorage(new AbsoluteFileProducer(15, produceFile));
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler(15);
                    // The migrations produced for the context run as the store's single
                    // initialization task.
                    List initTasks = Support.listOf(new DataMigrationInitializer(list, null));
                    SingleProcessDataStore dataStoreImpl = new SingleProcessDataStore(storage, initTasks, corruptionHandler, scope);
                    delegate.instance = new PreferenceDataStore(20, new PreferenceDataStore(20, dataStoreImpl));
                }
                // Read inside the lock, so a thread that lost the race returns the instance the
                // winner stored.
                created = delegate.instance;
                Intrinsics.checkNotNull(created);
            }
            return created;
        }
        return dataStore;
    }
}
