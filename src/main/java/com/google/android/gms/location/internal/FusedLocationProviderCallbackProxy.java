package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IFusedLocationProviderCallback: both calls are one-way, so there is no reply to read.
 */
final class FusedLocationProviderCallbackProxy implements IFusedLocationProviderCallback {
    IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void r0() {
        send(1);
    }

    @Override
    public void cancel() {
        send(2);
    }

    private void send(int code) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (code == 1) data.writeInt(0); // r0 has no parameter, so its result is sent as null
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
