// Stand-in for Play services' IStatusCallback binder interface (no method of its own is called).
package com.google.android.gms.common.api.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IStatusCallback extends IInterface {
    abstract class Stub extends Binder implements IStatusCallback {
        private static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IStatusCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IStatusCallback own ? own : () -> binder;
        }
    }
}
