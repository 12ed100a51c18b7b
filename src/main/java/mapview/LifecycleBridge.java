/*
 * Relays lifecycle events to a MapView: start, stop and destroy go to the view itself, while
 * resume and pause go only to its renderer. kind is accepted but not stored.
 */
package mapview;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Forwards the owner's lifecycle events to the map view (kind 1, its only kind): start, renderer resume and pause, stop, destroy.
 */
public final class LifecycleBridge implements LifecycleObserver {
    private final MapView mapView;

    public LifecycleBridge(int kind, MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        // The renderer is read once per event; while it is null, resume and pause do nothing.
        MapRenderer renderer = mapView.mapRenderer;
        switch (event) {
            case ON_START -> mapView.onStart();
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
            // Any other event, such as ON_CREATE, is ignored.
            default -> {
            }
        }
    }
}
