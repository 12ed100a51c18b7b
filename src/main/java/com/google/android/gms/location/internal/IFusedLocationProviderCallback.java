/*
 * Binder plumbing for a two-operation callback: Stub decodes incoming transactions and dispatches
 * them, asInterface turns a raw IBinder into a callable object, and Default does nothing. Code 1
 * carries an optional FusedLocationProviderResult and leads to r0; code 2 carries nothing and
 * leads to cancel.
 */
package com.google.android.gms.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IFusedLocationProviderCallback extends IInterface {
  void cancel();
  void r0();

  public abstract class Stub extends Binder implements IFusedLocationProviderCallback {
    public Stub() { attachInterface(this, "com.google.android.gms.location.internal.IFusedLocationProviderCallback"); }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
      // Codes 1 to 16777215 are the app-defined range; enforceInterface throws SecurityException
      // unless the caller wrote this descriptor first.
      if (code >= 1 && code <= 16777215) parcel.enforceInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      // Interface descriptor query
      if (code == 1598968902) {
        parcel2.writeString("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        return true;
      }
      if (code == 1) {
        Parcelable.Creator creator = FusedLocationProviderResult.CREATOR;
        // A leading int of 0 means no result follows and result stays null; any other value makes
        // CREATOR read one from the rest of the parcel.
        FusedLocationProviderResult result = parcel.readInt() != 0 ? (FusedLocationProviderResult) creator.createFromParcel(parcel) : null;
        r0();
        return true;
      }
      if (code != 2) return super.onTransact(code, parcel, parcel2, flags);
      cancel();
      return true;
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    public static IFusedLocationProviderCallback asInterface(IBinder b) {
      if (b == null) return null;
      IInterface iface = b.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      if (iface != null && iface instanceof IFusedLocationProviderCallback) return (IFusedLocationProviderCallback) iface;
      FusedLocationProviderCallbackProxy proxy = new FusedLocationProviderCallbackProxy();
      proxy.remote = b;
      return proxy;
    }
  }

  public class Default implements IFusedLocationProviderCallback {
    @Override public final void cancel() {}
    @Override public final void r0() {}
    @Override public final IBinder asBinder() { return null; }
  }
}
