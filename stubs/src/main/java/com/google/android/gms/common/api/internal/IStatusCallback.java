// Stand-in for Play services' IStatusCallback binder interface (no method of its own is called, no local Stub exists).
package com.google.android.gms.common.api.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface IStatusCallback extends IInterface {
    final class Stub {
        public static IStatusCallback asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
