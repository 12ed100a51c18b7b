/*
 * Decodes binder transactions sent to a location manager service and routes each one to a method
 * of IGoogleLocationManagerService, while asInterface gives callers either the in-process object
 * or a proxy over a remote binder. Stub.onTransact checks the interface token, reads the
 * transaction's arguments from the request parcel in a fixed order, and calls one method. It then
 * writes a no-exception header and, for the few methods that return a Location,
 * LocationAvailability, ActivityRecognitionResult or ICancelToken, that value. Default answers
 * every method with nothing or null.
 */
package com.google.android.gms.location.internal;

import helpers.ParcelableHelper;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.ActivityRecognitionRequest;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.ILocationListener;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationAvailabilityRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;

/**
 * Every method here is reached from exactly one transaction code in Stub.onTransact; the ones with
 * results are h0 (code 7), e1 (21), t (34), Z0 (64), a0 (80), g1 (87) and C (92).
 */
public interface IGoogleLocationManagerService extends IInterface {
  void B0();
  ICancelToken C();
  void D1();
  void F1();
  void G0();
  /**
   * Called by transaction 20 with the LocationRequest, listener and package-name string, in the
   * order they were read; the string may be null, since Parcel.readString returns null for a null
   * written string.
   */
  void H0(LocationRequest request, ILocationListener listener, String packageName) throws RemoteException;
  void I0();
  void J0();
  void L0();
  void M0();
  void N();
  void N0();
  void O0();
  void T0();
  void V();
  ActivityRecognitionResult Z0();
  Location a0();
  void b1();
  void c1();
  Location e1();
  void f0();
  void g0();
  ICancelToken g1();
  Location h0();
  void h1();
  void j0();
  /**
   * Called by transaction 10 with the listener decoded from the single strong binder in the
   * request.
   */
  void m0(ILocationListener listener) throws RemoteException;
  void m1();
  void n();
  void n1();
  void o();
  void p();
  void r1();
  LocationAvailability t();
  void t1();
  void w();
  void x0();
  void y();
  void y1();

  /**
   * Server side of the interface: attachInterface in the constructor registers this object under
   * the descriptor, which is what lets asInterface in the same process find it through
   * queryLocalInterface.
   */
  public abstract class Stub extends Binder implements IGoogleLocationManagerService {
    public Stub() { attachInterface(this, "com.google.android.gms.location.internal.IGoogleLocationManagerService"); }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
      // Only app-defined codes carry the interface token, so system codes such as the descriptor
      // query are answered without checking it.
      if (code >= 1 && code <= 16777215) parcel.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      // Interface descriptor query
      if (code == 1598968902) {
        parcel2.writeString("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return true;
      }
      // Most calls read their arguments but do not pass them on
      switch (code) {
        // Every case must read fields in exactly the order the caller wrote them, because a Parcel
        // is read sequentially; dropping or reordering a read, even one whose value is discarded,
        // shifts every later field. Case 1 expects a geofence list, a PendingIntent, a callbacks
        // binder, then a string.
        case 1:
          // createTypedArrayList reads a count and then that many elements through the CREATOR; a
          // count of -1 yields null rather than an empty list.
          parcel.createTypedArrayList(ParcelableGeofence.CREATOR);
          PendingIntent pi1 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IGeofencerCallbacks.Stub.asInterface(parcel.readStrongBinder());
          String s1 = parcel.readString();
          j0();
          // writeNoException writes a zero status header that the caller's readException checks
          // before reading anything else, so it must come before any result in the reply.
          parcel2.writeNoException();
          return true;
        case 2:
          PendingIntent pi2 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IGeofencerCallbacks.Stub.asInterface(parcel.readStrongBinder());
          String s2 = parcel.readString();
          n1();
          parcel2.writeNoException();
          return true;
        case 3:
          // createStringArray returns null when the written length is negative, as it is for a
          // null array.
          String[] sa1 = parcel.createStringArray();
          IGeofencerCallbacks.Stub.asInterface(parcel.readStrongBinder());
          String s3 = parcel.readString();
          J0();
          parcel2.writeNoException();
          return true;
        case 4:
          IGeofencerCallbacks.Stub.asInterface(parcel.readStrongBinder());
          String s4 = parcel.readString();
          g0();
          parcel2.writeNoException();
          return true;
        case 5:
          // The long and int are read only to step past them, 8 bytes then 4, so that the
          // PendingIntent read starts at the right offset.
          parcel.readLong();
          parcel.readInt();
          PendingIntent pi3 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          I0();
          parcel2.writeNoException();
          return true;
        case 6:
          PendingIntent pi4 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          D1();
          parcel2.writeNoException();
          return true;
        case 7:
          // h0 takes no arguments; its Location is written after the status header.
          Location loc1 = h0();
          parcel2.writeNoException();
          ParcelableHelper.writeTypedObject(parcel2, loc1, 1);
          return true;
        case 8:
          LocationRequest lr = (LocationRequest) ParcelableHelper.readTypedObject(parcel, LocationRequest.CREATOR);
          ILocationListener.Stub.asInterface(parcel.readStrongBinder());
          m1();
          parcel2.writeNoException();
          return true;
        case 9:
          LocationRequest lr2 = (LocationRequest) ParcelableHelper.readTypedObject(parcel, LocationRequest.CREATOR);
          PendingIntent pi5 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          O0();
          parcel2.writeNoException();
          return true;
        case 10:
          // Together with case 20, this is one of only two cases that passes what it read on to
          // the method it calls.
          m0(ILocationListener.Stub.asInterface(parcel.readStrongBinder()));
          parcel2.writeNoException();
          return true;
        case 11:
          PendingIntent pi6 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          F1();
          parcel2.writeNoException();
          return true;
        case 12:
          parcel.readInt();
          o();
          parcel2.writeNoException();
          return true;
        case 13:
          Location ml = (Location) ParcelableHelper.readTypedObject(parcel, Location.CREATOR);
          w();
          parcel2.writeNoException();
          return true;
        case 20:
          // Java evaluates arguments left to right, so the request, binder and string are read in
          // the order written; splitting this call into locals must keep that order.
          H0((LocationRequest) ParcelableHelper.readTypedObject(parcel, LocationRequest.CREATOR),
              ILocationListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
          parcel2.writeNoException();
          return true;
        case 21:
          // Transactions 21, 34, 64 and 80 share one shape: a single string argument that is read
          // and dropped, then a no-argument call whose result is written after the status header.
          parcel.readString();
          Location loc2 = e1();
          parcel2.writeNoException();
          ParcelableHelper.writeTypedObject(parcel2, loc2, 1);
          return true;
        case 34:
          parcel.readString();
          LocationAvailability la = t();
          parcel2.writeNoException();
          ParcelableHelper.writeTypedObject(parcel2, la, 1);
          return true;
        case 52:
          LocationRequestInternal lri = (LocationRequestInternal) ParcelableHelper.readTypedObject(parcel, LocationRequestInternal.CREATOR);
          ILocationListener.Stub.asInterface(parcel.readStrongBinder());
          f0();
          parcel2.writeNoException();
          return true;
        case 53:
          LocationRequestInternal lri2 = (LocationRequestInternal) ParcelableHelper.readTypedObject(parcel, LocationRequestInternal.CREATOR);
          PendingIntent pi7 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          x0();
          parcel2.writeNoException();
          return true;
        case 57:
          GeofencingRequest gr = (GeofencingRequest) ParcelableHelper.readTypedObject(parcel, GeofencingRequest.CREATOR);
          PendingIntent pi8 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IGeofencerCallbacks.Stub.asInterface(parcel.readStrongBinder());
          b1();
          parcel2.writeNoException();
          return true;
        case 59:
          LocationRequestUpdateData lru = (LocationRequestUpdateData) ParcelableHelper.readTypedObject(parcel, LocationRequestUpdateData.CREATOR);
          y1();
          parcel2.writeNoException();
          return true;
        case 63:
          LocationSettingsRequest lsr = (LocationSettingsRequest) ParcelableHelper.readTypedObject(parcel, LocationSettingsRequest.CREATOR);
          ISettingsCallbacks.Stub.asInterface(parcel.readStrongBinder());
          parcel.readString();
          r1();
          parcel2.writeNoException();
          return true;
        case 64:
          parcel.readString();
          ActivityRecognitionResult ar = Z0();
          parcel2.writeNoException();
          ParcelableHelper.writeTypedObject(parcel2, ar, 1);
          return true;
        case 67:
          // IFusedLocationProviderCallback.Stub.asInterface gives null for a null binder, the
          // object itself for an in-process binder, or a proxy otherwise.
          IFusedLocationProviderCallback.Stub.asInterface(parcel.readStrongBinder());
          B0();
          parcel2.writeNoException();
          return true;
        case 69:
          PendingIntent pi10 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          L0();
          parcel2.writeNoException();
          return true;
        case 70:
          ActivityRecognitionRequest arr = (ActivityRecognitionRequest) ParcelableHelper.readTypedObject(parcel, ActivityRecognitionRequest.CREATOR);
          PendingIntent pi11 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          p();
          parcel2.writeNoException();
          return true;
        case 72:
          ActivityTransitionRequest atr = (ActivityTransitionRequest) ParcelableHelper.readTypedObject(parcel, ActivityTransitionRequest.CREATOR);
          PendingIntent pi12 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          G0();
          parcel2.writeNoException();
          return true;
        case 73:
          PendingIntent pi13 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          M0();
          parcel2.writeNoException();
          return true;
        case 75:
          DeviceOrientationRequestUpdateData dor = (DeviceOrientationRequestUpdateData) ParcelableHelper.readTypedObject(parcel, DeviceOrientationRequestUpdateData.CREATOR);
          T0();
          parcel2.writeNoException();
          return true;
        case 79:
          PendingIntent pi9 = (PendingIntent) ParcelableHelper.readTypedObject(parcel, PendingIntent.CREATOR);
          SleepSegmentRequest ssr = (SleepSegmentRequest) ParcelableHelper.readTypedObject(parcel, SleepSegmentRequest.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          N();
          parcel2.writeNoException();
          return true;
        case 80:
          parcel.readString();
          Location loc3 = a0();
          parcel2.writeNoException();
          ParcelableHelper.writeTypedObject(parcel2, loc3, 1);
          return true;
        case 82:
          LastLocationRequest llr = (LastLocationRequest) ParcelableHelper.readTypedObject(parcel, LastLocationRequest.CREATOR);
          ILocationStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          y();
          parcel2.writeNoException();
          return true;
        case 84:
          parcel.readInt();
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          n();
          parcel2.writeNoException();
          return true;
        case 85:
          Location ml3 = (Location) ParcelableHelper.readTypedObject(parcel, Location.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          N0();
          parcel2.writeNoException();
          return true;
        case 87:
          CurrentLocationRequest clr = (CurrentLocationRequest) ParcelableHelper.readTypedObject(parcel, CurrentLocationRequest.CREATOR);
          ILocationStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          // The token travels back as a live binder object rather than as copied data;
          // writeStrongInterface writes a null binder when the token is null, as it is from
          // Default's g1.
          ICancelToken token = g1();
          parcel2.writeNoException();
          parcel2.writeStrongInterface(token);
          return true;
        case 88:
          LocationReceiver lr3 = (LocationReceiver) ParcelableHelper.readTypedObject(parcel, LocationReceiver.CREATOR);
          LocationRequest rq = (LocationRequest) ParcelableHelper.readTypedObject(parcel, LocationRequest.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          t1();
          parcel2.writeNoException();
          return true;
        case 89:
          LocationReceiver lr4 = (LocationReceiver) ParcelableHelper.readTypedObject(parcel, LocationReceiver.CREATOR);
          IStatusCallback.Stub.asInterface(parcel.readStrongBinder());
          c1();
          parcel2.writeNoException();
          return true;
        case 90:
          LastLocationRequest llr3 = (LastLocationRequest) ParcelableHelper.readTypedObject(parcel, LastLocationRequest.CREATOR);
          LocationReceiver lr5 = (LocationReceiver) ParcelableHelper.readTypedObject(parcel, LocationReceiver.CREATOR);
          V();
          parcel2.writeNoException();
          return true;
        case 91:
          LocationAvailabilityRequest lar = (LocationAvailabilityRequest) ParcelableHelper.readTypedObject(parcel, LocationAvailabilityRequest.CREATOR);
          LocationReceiver lr6 = (LocationReceiver) ParcelableHelper.readTypedObject(parcel, LocationReceiver.CREATOR);
          h1();
          parcel2.writeNoException();
          return true;
        case 92:
          CurrentLocationRequest clr2 = (CurrentLocationRequest) ParcelableHelper.readTypedObject(parcel, CurrentLocationRequest.CREATOR);
          LocationReceiver lr7 = (LocationReceiver) ParcelableHelper.readTypedObject(parcel, LocationReceiver.CREATOR);
          // Same reply shape as case 87, but the request comes with a LocationReceiver instead of
          // a callback binder.
          ICancelToken token2 = C();
          parcel2.writeNoException();
          parcel2.writeStrongInterface(token2);
          return true;
        default:
          // Codes with no case, such as 14 to 19, go to Binder.onTransact, which handles the
          // system codes it knows and returns false for the rest, telling the caller the call was
          // not handled.
          return super.onTransact(code, parcel, parcel2, flags);
      }
    }

    /**
     * The stub is its own binder, so writing it with writeStrongBinder sends this very object.
     */
    @Override
    public final IBinder asBinder() { return this; }

    /**
     * A binder from this process answers queryLocalInterface with the object itself, so calls skip
     * parceling. Any other binder is wrapped in a new GoogleLocationManagerServiceProxy.
     */
    public static IGoogleLocationManagerService asInterface(IBinder b) {
      // A null binder, as readStrongBinder gives when none was written, maps to a null service
      // rather than a proxy.
      if (b == null) return null;
      IInterface iface = b.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      // The instanceof test covers a local object registered under the same descriptor but of
      // another type; such an object gets a proxy instead of a failing cast.
      if (iface != null && iface instanceof IGoogleLocationManagerService) return (IGoogleLocationManagerService) iface;
      GoogleLocationManagerServiceProxy proxy = new GoogleLocationManagerServiceProxy();
      proxy.remote = b;
      return proxy;
    }
  }

  /**
   * Void methods do nothing and every result, including asBinder, is null, so code using this
   * fallback must tolerate null Locations, results and tokens.
   */
  public class Default implements IGoogleLocationManagerService {
    @Override public final void B0() {}
    @Override public final ICancelToken C() { return null; }
    @Override public final void D1() {}
    @Override public final void F1() {}
    @Override public final void G0() {}
    @Override public final void H0(LocationRequest lr, ILocationListener ll, String s) {}
    @Override public final void I0() {}
    @Override public final void J0() {}
    @Override public final void L0() {}
    @Override public final void M0() {}
    @Override public final void N() {}
    @Override public final void N0() {}
    @Override public final void O0() {}
    @Override public final void T0() {}
    @Override public final void V() {}
    @Override public final ActivityRecognitionResult Z0() { return null; }
    @Override public final Location a0() { return null; }
    @Override public final void b1() {}
    @Override public final void c1() {}
    @Override public final Location e1() { return null; }
    @Override public final void f0() {}
    @Override public final void g0() {}
    @Override public final ICancelToken g1() { return null; }
    @Override public final Location h0() { return null; }
    @Override public final void h1() {}
    @Override public final void j0() {}
    @Override public final void m0(ILocationListener ll) {}
    @Override public final void m1() {}
    @Override public final void n() {}
    @Override public final void n1() {}
    @Override public final void o() {}
    @Override public final void p() {}
    @Override public final void r1() {}
    @Override public final LocationAvailability t() { return null; }
    @Override public final void t1() {}
    @Override public final void w() {}
    @Override public final void x0() {}
    @Override public final void y() {}
    @Override public final void y1() {}
    @Override public final IBinder asBinder() { return null; }
  }
}
