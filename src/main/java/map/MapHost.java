package map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camerax.callbacks.DispatchRunnable;
import events.MapEvent;
import geo.GeoPoint;
import org.maplibre.android.maps.MapView;

/**
 * The camera screen's map view: its map becomes ready through DispatchRunnable kind 12; zoom and position
 * given before that are applied when it is; the position marker is kept in step through DispatchRunnable kind 7.
 */
public class MapHost extends MapView {
    public static int instanceCount;
    static final long POSITION_MARKER = 1L;
    public final Handler taskQueue = new Handler(Looper.getMainLooper());
    public MapState map;
    private float zoom;
    private GeoPoint position;

    public MapHost(Context context) {
        super(context);
        instanceCount++;
        new DispatchRunnable(12, this, new MapState()).run();
    }

    public void show(float zoom, GeoPoint position) {
        this.zoom = zoom;
        this.position = position;
        if (map != null) {
            apply();
        }
    }

    void apply() {
        map.zoom = zoom;
        map.target = position;
        if (position != null) {
            new DispatchRunnable(7, new MapEvent(POSITION_MARKER, position), map.markers).run();
        }
    }
}
