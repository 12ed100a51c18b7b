// Stand-in for MapLibre's entry point: keeps the API key the map's tiles would be fetched with.
package org.maplibre.android;

public final class MapLibre {
    public static String apiKey;

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
