package mapview;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.v_2;
import org.maplibre.android.maps.E_2;
import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Forwards the owner's lifecycle events to the map view (kind 1, its only kind): start, renderer resume and pause, stop, destroy.
 */
public final class LifecycleBridge implements LifecycleObserver {
    private final E_2 mapView;

    public LifecycleBridge(int kind, E_2 mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onEvent(v_2 owner, LifecycleEvent event) {
        MapRenderer renderer = mapView.V;
        switch (event) {
            case ON_START -> mapView.b();
            case ON_RESUME -> {
                if (renderer != null) {
                    renderer.onResume();
                }
            }
            case ON_PAUSE -> {
                if (renderer != null) {
                    renderer.onPause();
                }
            }
            case ON_STOP -> mapView.onStop();
            case ON_DESTROY -> mapView.onDestroy();
            default -> {
            }
        }
    }
}
