// Stand-in for Play services' ILocationListener binder interface (no method of its own is called).
package com.google.android.gms.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILocationListener extends IInterface {
    abstract class Stub extends Binder implements ILocationListener {
        private static final String DESCRIPTOR = "com.google.android.gms.location.ILocationListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ILocationListener asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder gets a bare wrapper, not a call-forwarding AIDL proxy.
            return local instanceof ILocationListener own ? own : () -> binder;
        }
    }
}
