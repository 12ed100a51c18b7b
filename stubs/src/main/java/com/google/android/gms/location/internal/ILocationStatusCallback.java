// Stand-in for Play services' ILocationStatusCallback binder interface (no method of its own is called).
package com.google.android.gms.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILocationStatusCallback extends IInterface {
    abstract class Stub extends Binder implements ILocationStatusCallback {
        private static final String DESCRIPTOR = "com.google.android.gms.location.internal.ILocationStatusCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ILocationStatusCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ILocationStatusCallback own ? own : () -> binder;
        }
    }
}
