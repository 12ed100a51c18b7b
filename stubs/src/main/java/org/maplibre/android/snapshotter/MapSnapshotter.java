// Stand-in for MapLibre's MapSnapshotter (type only).
package org.maplibre.android.snapshotter;

public class MapSnapshotter {
}
