// Stand-in for MapLibre's MapView: draws nothing, records its lifecycle calls.
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.widget.FrameLayout;

import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Unlike MapLibre's MapView, the lifecycle methods only append their names to calls; nothing
 * renders or is freed.
 */
public class MapView extends FrameLayout {
    public MapRenderer mapRenderer;
    public final List<String> calls = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public void onStart() {
        calls.add("start");
    }

    public void onStop() {
        calls.add("stop");
    }

    public void onDestroy() {
        calls.add("destroy");
    }
}
