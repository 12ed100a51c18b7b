// Stand-in for Play services' IGeofencerCallbacks binder interface (no method of its own is called).
package com.google.android.gms.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IGeofencerCallbacks extends IInterface {
    abstract class Stub extends Binder implements IGeofencerCallbacks {
        private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGeofencerCallbacks";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IGeofencerCallbacks asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IGeofencerCallbacks own ? own : () -> binder;
        }
    }
}
