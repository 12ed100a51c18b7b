package markers;

import android.util.LongSparseArray;

import events.MapEvent;

/**
 * Keeps the map's marker table (id to position) in step with map events.
 */
public final class MarkerUtils {
    private MarkerUtils() {
    }

    public static void syncMarkers(MapEvent event, LongSparseArray markers) {
        if (event.position() == null) {
            markers.remove(event.markerId());
        } else {
            markers.put(event.markerId(), event.position());
        }
    }
}
