// Stand-in for Play services' ICancelToken binder interface (no method of its own is called).
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICancelToken extends IInterface {
    abstract class Stub extends Binder implements ICancelToken {
        private static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ICancelToken asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder gets a bare wrapper, not a call-forwarding AIDL proxy.
            return local instanceof ICancelToken own ? own : () -> binder;
        }
    }
}
