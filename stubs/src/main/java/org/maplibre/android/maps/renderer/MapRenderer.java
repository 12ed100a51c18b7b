// Stand-in for MapLibre's MapRenderer: records resume and pause.
package org.maplibre.android.maps.renderer;

import java.util.ArrayList;
import java.util.List;

public abstract class MapRenderer {
    public final List<String> calls = new ArrayList<>();

    public void onResume() {
        calls.add("resume");
    }

    public void onPause() {
        calls.add("pause");
    }
}
