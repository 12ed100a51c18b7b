// Stand-in for Play services' IGeofencerCallbacks binder interface (no method of its own is called, no local Stub exists).
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface IGeofencerCallbacks extends IInterface {
    final class Stub {
        public static IGeofencerCallbacks asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
