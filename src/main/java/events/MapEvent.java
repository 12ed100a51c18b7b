package events;

import geo.GeoPoint;

/**
 * A marker change on the map: the marker markerId goes to position, or is removed when position is null.
 */
public record MapEvent(long markerId, GeoPoint position) {
}
