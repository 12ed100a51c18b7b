// Stand-in for Play services' ISettingsCallbacks binder interface (no method of its own is called).
package com.google.android.gms.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISettingsCallbacks extends IInterface {
    abstract class Stub extends Binder implements ISettingsCallbacks {
        private static final String DESCRIPTOR = "com.google.android.gms.location.internal.ISettingsCallbacks";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ISettingsCallbacks asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISettingsCallbacks own ? own : () -> binder;
        }
    }
}
