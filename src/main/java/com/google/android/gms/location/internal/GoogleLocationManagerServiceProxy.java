/*
 * Client-side binder proxy for the location manager service: each interface method maps to a fixed
 * transaction code. Most methods send only placeholder values built from a field string through
 * run; m0 and H0 send real arguments through call. call writes the interface token and the
 * arguments, transacts synchronously, checks the exception header, then parses the reply. run
 * turns a RemoteException into a runtime exception, while m0 and H0 declare it and let it reach
 * their caller.
 */
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ILocationListener;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import helpers.ParcelableHelper;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Proxy for IGoogleLocationManagerService: a call writes its row's fields (placeholders where the method has no
 * parameter), transacts, checks the no-exception header and reads the result that follows it.
 */
final class GoogleLocationManagerServiceProxy implements IGoogleLocationManagerService {
    IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * args writes everything after the interface token, and result reads the reply; a null result
     * means the method returns nothing.
     */
    private Object call(int code, Consumer<Parcel> args, Function<Parcel, Object> result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            args.accept(data);
            // Flag 0 makes the call wait, so the reply is filled in before readException looks at
            // it.
            remote.transact(code, data, reply, 0);
            // readException throws when the service wrote an exception, so result is only read
            // after a call with no error.
            reply.readException();
            return result == null ? null : result.apply(reply);
        } finally {
            // Both parcels are recycled even on a throw, so result.apply must read everything it
            // needs before returning.
            data.recycle();
            reply.recycle();
        }
    }

    // Fields: L typed list, A string array, T typed object, B binder, S string, I int, J long; each sent empty.
    private Object run(int code, String fields, Function<Parcel, Object> result) {
        try {
            return call(code, data -> {
                for (char field : fields.toCharArray()) {
                    switch (field) {
                        case 'L' -> data.writeTypedList(null);
                        case 'A' -> data.writeStringArray(null);
                        case 'B' -> data.writeStrongBinder(null);
                        case 'S' -> data.writeString(null);
                        case 'J' -> data.writeLong(0L);
                        default -> data.writeInt(0);
                    }
                }
            }, result);
        } catch (RemoteException e) {
            // rethrowAsRuntimeException wraps the failure in a RuntimeException, which is why the
            // placeholder methods declare no checked exception.
            throw e.rethrowAsRuntimeException();
        }
    }

    private void run(int code, String fields) {
        run(code, fields, null);
    }

    private Object read(int code, String fields, Parcelable.Creator<?> creator) {
        return run(code, fields, reply -> ParcelableHelper.readTypedObject(reply, creator));
    }

    private ICancelToken token(int code, String fields) {
        return (ICancelToken) run(code, fields, reply -> ICancelToken.Stub.asInterface(reply.readStrongBinder()));
    }

    @Override public void j0() { run(1, "LTBS"); }
    @Override public void n1() { run(2, "TBS"); }
    @Override public void J0() { run(3, "ABS"); }
    @Override public void g0() { run(4, "BS"); }
    @Override public void I0() { run(5, "JIT"); }
    @Override public void D1() { run(6, "T"); }
    /**
     * h0 sends the interface token and nothing more.
     */
    @Override public Location h0() { return (Location) read(7, "", Location.CREATOR); }
    @Override public void m1() { run(8, "TB"); }
    @Override public void O0() { run(9, "TT"); }

    @Override
    public void m0(ILocationListener listener) throws RemoteException {
        // m0 sends the listener's binder as its only argument and expects nothing back.
        call(10, data -> data.writeStrongInterface(listener), null);
    }

    @Override public void F1() { run(11, "T"); }
    @Override public void o() { run(12, "I"); }
    @Override public void w() { run(13, "T"); }

    @Override
    public void H0(LocationRequest request, ILocationListener listener, String packageName) throws RemoteException {
        // The service reads the request, the listener and the package name in this order, so this
        // order must not change.
        call(20, data -> {
            ParcelableHelper.writeTypedObject(data, request, 0);
            data.writeStrongInterface(listener);
            data.writeString(packageName);
        }, null);
    }

    @Override public Location e1() { return (Location) read(21, "S", Location.CREATOR); }
    @Override public LocationAvailability t() { return (LocationAvailability) read(34, "S", LocationAvailability.CREATOR); }
    @Override public void f0() { run(52, "TB"); }
    @Override public void x0() { run(53, "TT"); }
    @Override public void b1() { run(57, "TTB"); }
    @Override public void y1() { run(59, "T"); }
    @Override public void r1() { run(63, "TBS"); }
    @Override public ActivityRecognitionResult Z0() { return (ActivityRecognitionResult) read(64, "S", ActivityRecognitionResult.CREATOR); }
    @Override public void B0() { run(67, "B"); }
    @Override public void L0() { run(69, "TB"); }
    @Override public void p() { run(70, "TTB"); }
    @Override public void G0() { run(72, "TTB"); }
    @Override public void M0() { run(73, "TB"); }
    @Override public void T0() { run(75, "T"); }
    @Override public void N() { run(79, "TTB"); }
    @Override public Location a0() { return (Location) read(80, "S", Location.CREATOR); }
    @Override public void y() { run(82, "TB"); }
    @Override public void n() { run(84, "IB"); }
    @Override public void N0() { run(85, "TB"); }
    /**
     * token reads a binder from the reply and wraps it as an ICancelToken.
     */
    @Override public ICancelToken g1() { return token(87, "TB"); }
    @Override public void t1() { run(88, "TTB"); }
    @Override public void c1() { run(89, "TB"); }
    @Override public void V() { run(90, "TT"); }
    @Override public void h1() { run(91, "TT"); }
    @Override public ICancelToken C() { return token(92, "TT"); }
}
