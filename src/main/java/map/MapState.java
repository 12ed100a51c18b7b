package map;

import android.util.LongSparseArray;

import geo.GeoPoint;

/**
 * The ready map: camera target and zoom, and the markers by id (the map draws nothing).
 */
public final class MapState {
    public GeoPoint target;
    public double zoom;
    public final LongSparseArray<GeoPoint> markers = new LongSparseArray<>();
}
