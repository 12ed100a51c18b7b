package tracking;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import app.camerax.callbacks.DispatchRunnable;
import flow.StateHolder;
import holders.Holder;
import tasks.TaskScope;

/**
 * The app's location source: between start and stop it asks LocationManager for GPS fixes;
 * each fix goes through DispatchRunnable kind 14 into state (a LocationState, null before the first fix).
 */
public final class LocationTracker implements TaskScope {
    public final StateHolder state = new StateHolder(null);
    public final TaskScope scope = this;
    final Context context;
    private final Listener listener = new Listener(this);

    public LocationTracker(Context context) {
        this.context = context;
    }

    public void start() {
        context.getSystemService(LocationManager.class)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper());
    }

    public void stop() {
        context.getSystemService(LocationManager.class).removeUpdates(listener);
    }

    static final class Listener extends Holder implements LocationListener {
        Listener(LocationTracker tracker) {
            super(tracker);
        }

        @Override
        public void onLocationChanged(Location location) {
            new DispatchRunnable(14, this, location).run();
        }
    }
}
