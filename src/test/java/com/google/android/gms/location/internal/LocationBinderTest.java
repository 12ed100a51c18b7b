/*
 * Exercises the binder layer of IGoogleLocationManagerService and IFusedLocationProviderCallback
 * under Robolectric, driven by the CODES table. Service records each method it runs and hands back
 * fixed results. One test writes each row's arguments into a parcel and calls Service's transact
 * directly. Another calls the same methods through GoogleLocationManagerServiceProxy with that
 * Service as its remote, so both directions meet the same recorder. Each row must yield exactly
 * one recorded call, use up every written value and leave a reply holding only the exception
 * header and any result; the other tests cover asInterface and the callback's two one-way calls.
 */
package com.google.android.gms.location.internal;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ILocationListener;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationBinderTest {
    /**
     * The interface descriptors are the class names: token() writes one at the head of each
     * request, and INTERFACE_TRANSACTION must answer with ILMS.
     */
    static final String ILMS = IGoogleLocationManagerService.class.getName();
    static final String IFLPC = IFusedLocationProviderCallback.class.getName();
    // code/method/fields in wire order/result: l Location, a LocationAvailability, r ActivityRecognitionResult, k token
    static final String[] CODES = ("1/j0/LTBS 2/n1/TBS 3/J0/ABS 4/g0/BS 5/I0/JIT 6/D1/T 7/h0//l 8/m1/TB 9/O0/TT 10/m0/B"
            + " 11/F1/T 12/o/I 13/w/T 20/H0/TBS 21/e1/S/l 34/t/S/a 52/f0/TB 53/x0/TT 57/b1/TTB 59/y1/T 63/r1/TBS 64/Z0/S/r"
            + " 67/B0/B 69/L0/TB 70/p/TTB 72/G0/TTB 73/M0/TB 75/T0/T 79/N/TTB 80/a0/S/l 82/y/TB 84/n/IB 85/N0/TB 87/g1/TB/k"
            + " 88/t1/TTB 89/c1/TB 90/V/TT 91/h1/TT 92/C/TT/k").split(" ");

    // The example service: records each call (and H0's and m0's arguments) and returns what the test set.
    static class Service extends IGoogleLocationManagerService.Stub {
        /**
         * Names of the methods run, in order; both tests clear it before each row, so a row passes
         * only when it holds that row's method alone.
         */
        List<String> calls = new ArrayList<>();
        /**
         * Arguments of H0 (three) and m0 (one) pile up across rows; JUnit builds a new test
         * instance per test, so each test starts with an empty list.
         */
        List<Object> args = new ArrayList<>();
        /**
         * The results that methods of a row ending in l, a, r or k hand back, and that want()
         * gives to compare against.
         */
        Location location = new Location("gps");
        LocationAvailability availability = new LocationAvailability();
        ActivityRecognitionResult recognition = new ActivityRecognitionResult();
        ICancelToken token = new ICancelToken.Stub() {};

        {
            location.setLatitude(48.8584);
            location.setLongitude(2.2945);
        }

        /**
         * Logs the name and passes the result through unchanged, so each one-line method can
         * record itself and answer at once.
         */
        private <T> T hit(String name, T result) {
            calls.add(name);
            return result;
        }

        private void hit(String name) {
            calls.add(name);
        }

        public void B0() { hit("B0"); }
        public ICancelToken C() { return hit("C", token); }
        public void D1() { hit("D1"); }
        public void F1() { hit("F1"); }
        public void G0() { hit("G0"); }
        /**
         * The arguments go in as the stub decoded them, e.g. a null request when its presence flag
         * was written as 0.
         */
        public void H0(LocationRequest r, ILocationListener l, String s) { args.addAll(Arrays.asList(r, l, s)); hit("H0"); }
        public void I0() { hit("I0"); }
        public void J0() { hit("J0"); }
        public void L0() { hit("L0"); }
        public void M0() { hit("M0"); }
        public void N() { hit("N"); }
        public void N0() { hit("N0"); }
        public void O0() { hit("O0"); }
        public void T0() { hit("T0"); }
        public void V() { hit("V"); }
        public ActivityRecognitionResult Z0() { return hit("Z0", recognition); }
        public Location a0() { return hit("a0", location); }
        public void b1() { hit("b1"); }
        public void c1() { hit("c1"); }
        public Location e1() { return hit("e1", location); }
        public void f0() { hit("f0"); }
        public void g0() { hit("g0"); }
        public ICancelToken g1() { return hit("g1", token); }
        public Location h0() { return hit("h0", location); }
        public void h1() { hit("h1"); }
        public void j0() { hit("j0"); }
        public void m0(ILocationListener l) { args.add(l); hit("m0"); }
        public void m1() { hit("m1"); }
        public void n() { hit("n"); }
        public void n1() { hit("n1"); }
        public void o() { hit("o"); }
        public void p() { hit("p"); }
        public void r1() { hit("r1"); }
        public LocationAvailability t() { return hit("t", availability); }
        public void t1() { hit("t1"); }
        public void w() { hit("w"); }
        public void x0() { hit("x0"); }
        public void y() { hit("y"); }
        public void y1() { hit("y1"); }
    }

    /**
     * Records only the two method names; the test counts one from a raw transact and two more
     * through the proxy.
     */
    static class Callback extends IFusedLocationProviderCallback.Stub {
        List<String> calls = new ArrayList<>();
        public void cancel() { calls.add("cancel"); }
        public void r0() { calls.add("r0"); }
    }

    Service service = new Service();
    /**
     * A local stub, so when its binder comes back out of a parcel, asInterface gives this same
     * object and args can be compared with assertEquals.
     */
    ILocationListener listener = new ILocationListener.Stub() {};

    /**
     * Every request must open with the descriptor, which the stub checks before reading any
     * argument.
     */
    static Parcel token(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Every IBinder method of the result, transact included, goes to the handler, whose return
     * value becomes the call's result, e.g. seen.add's true for transact.
     */
    static IBinder binder(InvocationHandler transact) {
        return (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class}, transact);
    }

    /**
     * Letters other than l, a and r, which in CODES means k, give the cancel token.
     */
    Object want(String kind) {
        return switch (kind) {
            case "l" -> service.location;
            case "a" -> service.availability;
            case "r" -> service.recognition;
            default -> service.token;
        };
    }

    /**
     * Safe-parcelable results are compared by class only, since the copy read from the reply is a
     * new object; other results, including null, are compared as they are.
     */
    static Object key(Object result) {
        return result instanceof AbstractSafeParcelable ? result.getClass() : result;
    }

    @Test
    public void stubReadsEachCodeInWireOrderAndAnswersIt() throws Exception {
        // f[0] is the transaction code, f[1] the method, f[2] one letter per argument, and f[3],
        // when present, the kind of result.
        for (String row : CODES) {
            String[] f = row.split("/");
            Parcel data = token(ILMS);
            // Non-zero values: Robolectric's typed Parcel fails on a read out of order.
            for (char field : f[2].toCharArray()) {
                switch (field) {
                    case 'L' -> data.writeTypedList(List.of(new ParcelableGeofence()));
                    case 'A' -> data.writeStringArray(new String[] {"a"});
                    case 'B' -> data.writeStrongBinder(listener.asBinder());
                    case 'S' -> data.writeString("s");
                    case 'J' -> data.writeLong(5L);
                    case 'I' -> data.writeInt(7);
                    // T and any other letter write 0, the presence flag of an absent typed object,
                    // so the stub reads it as null and goes on.
                    default -> data.writeInt(0);
                }
            }
            Parcel reply = Parcel.obtain();
            service.calls.clear();
            // Only a code the stub knows returns true.
            assertTrue(row, service.transact(Integer.parseInt(f[0]), data, reply, 0));
            assertEquals(row, List.of(f[1]), service.calls);
            // Nothing left unread shows the stub consumed exactly the fields the row lists, no
            // fewer.
            assertEquals(row, 0, data.dataAvail());
            // Throws if the stub wrote an exception, and also steps past the header so the result,
            // if any, is read next.
            reply.readException();
            if (f.length > 3) {
                Object got = switch (f[3]) {
                    case "l" -> reply.readTypedObject(Location.CREATOR);
                    case "a" -> reply.readTypedObject(LocationAvailability.CREATOR);
                    case "r" -> reply.readTypedObject(ActivityRecognitionResult.CREATOR);
                    default -> ICancelToken.Stub.asInterface(reply.readStrongBinder());
                };
                assertEquals(row, key(want(f[3])), key(got));
            }
            // Void methods reply with only the exception header, so nothing may follow it.
            assertEquals(row, 0, reply.dataAvail());
        }
        // Row 10 (m0, one binder) adds listener; later row 20 (H0, T B S) adds null for the 0
        // flag, listener and "s".
        assertEquals(Arrays.asList(listener, null, listener, "s"), service.args);

        service.calls.clear();
        Parcel reply = Parcel.obtain();
        // The descriptor query is answered by the stub itself, with no method run and nothing else
        // in the reply.
        assertTrue(service.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(ILMS, reply.readString());
        assertEquals(0, reply.dataAvail());
        // 14 and 93 fall outside the table's codes and 100 lies above its highest, 92; each must
        // return false with an empty reply.
        for (int code : new int[] {14, 93, 100}) {
            reply = Parcel.obtain();
            assertFalse(service.transact(code, token(ILMS), reply, 0));
            assertEquals(0, reply.dataSize());
        }
        assertEquals(List.of(), service.calls);
    }

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxy() {
        // A plain Binder holds no local interface, so asInterface has to wrap it in a proxy.
        Binder remote = new Binder();
        Callback callback = new Callback();
        assertSame(service, IGoogleLocationManagerService.Stub.asInterface(service));
        assertSame(remote, ((GoogleLocationManagerServiceProxy) IGoogleLocationManagerService.Stub.asInterface(remote)).remote);
        assertSame(callback, IFusedLocationProviderCallback.Stub.asInterface(callback));
        assertSame(remote, ((FusedLocationProviderCallbackProxy) IFusedLocationProviderCallback.Stub.asInterface(remote)).asBinder());
    }

    @Test
    public void proxyCallsReachTheServiceThroughParcels() throws Exception {
        GoogleLocationManagerServiceProxy proxy = new GoogleLocationManagerServiceProxy();
        // The proxy's transacts go straight to the local stub, so arguments and results still
        // cross real parcels both ways.
        proxy.remote = service;
        for (String row : CODES) {
            String[] f = row.split("/");
            // H0 and m0 take arguments, which the no-argument reflective call below cannot supply;
            // they are called by hand afterwards.
            if (f[1].matches("H0|m0")) continue;
            service.calls.clear();
            Object got = IGoogleLocationManagerService.class.getMethod(f[1]).invoke(proxy);
            assertEquals(row, List.of(f[1]), service.calls);
            // Void methods give null, and key(null) is null, so rows without a result kind expect
            // null.
            assertEquals(row, f.length > 3 ? key(want(f[3])) : null, key(got));
        }
        proxy.H0(new LocationRequest(), listener, "pkg");
        proxy.m0(null);
        assertTrue(service.args.get(0) instanceof LocationRequest);
        // Index 0 is the LocationRequest, checked by type above; then H0's listener and "pkg",
        // then m0's null.
        assertEquals(Arrays.asList(listener, "pkg", null), service.args.subList(1, 4));
        // A remote whose every call throws RemoteException.
        proxy.remote = binder((binder, method, args) -> { throw new RemoteException("down"); });
        // j0 wraps the RemoteException in a RuntimeException, while H0 lets it through unwrapped.
        assertTrue(assertThrows(RuntimeException.class, proxy::j0).getCause() instanceof RemoteException);
        assertThrows(RemoteException.class, () -> proxy.H0(null, null, null));
    }

    @Test
    public void callbackTakesItsTwoOneWayCalls() throws Exception {
        Callback callback = new Callback();
        Parcel data = token(IFLPC);
        // Presence flag 1, so the stub reads the result object that follows.
        data.writeInt(1);
        new FusedLocationProviderResult().writeToParcel(data, 0);
        // A one-way call carries no reply parcel; code 1 records r0.
        assertTrue(callback.transact(1, data, null, IBinder.FLAG_ONEWAY));
        assertEquals(0, data.dataAvail());

        FusedLocationProviderCallbackProxy proxy = new FusedLocationProviderCallbackProxy();
        proxy.remote = callback;
        proxy.r0();
        proxy.cancel();
        // The first r0 came from the raw transact above; the proxy then adds r0 and cancel.
        assertEquals(List.of("r0", "r0", "cancel"), callback.calls);
        List<String> seen = new ArrayList<>();
        // Logs code, reply and flags of each transact.
        proxy.remote = binder((binder, method, args) -> seen.add(args[0] + " " + args[2] + " " + args[3]));
        proxy.r0();
        proxy.cancel();
        // r0 sends code 1 and cancel code 2, both with no reply and flag 1, FLAG_ONEWAY.
        assertEquals(List.of("1 null 1", "2 null 1"), seen);
    }
}
