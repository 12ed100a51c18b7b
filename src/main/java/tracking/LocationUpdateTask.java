package tracking;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import base.Unit;
import continuations.Resumable;
import coroutinebase.SuspendBlock;
import functions.Function2;

import java.io.IOException;
import java.util.List;

/**
 * The background follow-up of one fix: looks up the fix's address and adds it to the tracker's state
 * while that state is still this fix.
 */
public final class LocationUpdateTask extends SuspendBlock implements Function2 {
    private final LocationTracker tracker;
    private final Location location;

    public LocationUpdateTask(LocationTracker tracker, Location location, Resumable completion) {
        super(2, completion);
        this.tracker = tracker;
        this.location = location;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return runBody(Unit.INSTANCE);
    }

    @Override
    public Object runBody(Object result) {
        try {
            List<Address> found = new Geocoder(tracker.context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Object old = tracker.state.getValue();
            if (found != null && !found.isEmpty() && old instanceof LocationState fix
                    && fix.latitude() == location.getLatitude() && fix.longitude() == location.getLongitude()) {
                tracker.state.update(fix, new LocationState(fix.latitude(), fix.longitude(), fix.accuracy(), fix.speed(),
                        found.get(0).getAddressLine(0)));
            }
        } catch (IOException e) {
            // No address service: the fix stays without an address.
        }
        return Unit.INSTANCE;
    }
}
