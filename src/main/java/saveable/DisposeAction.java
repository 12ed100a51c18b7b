package saveable;

import androidx.lifecycle.LifecycleOwner;
import app.core.Disposable;
import mapview.LifecycleBridge;
import org.maplibre.android.maps.MapView;

/**
 * The map screen's effect disposal (kind 1, its only kind): takes the map's lifecycle observer off the owner.
 */
public final class DisposeAction implements Disposable {
    private final LifecycleOwner owner;
    private final LifecycleBridge observer;

    public DisposeAction(LifecycleOwner owner, LifecycleBridge observer, MapView mapView, int kind) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().remove(observer);
    }
}
