package saveable;

import androidx.lifecycle.v_2;
import app.core.Disposable;
import mapview.LifecycleBridge;
import org.maplibre.android.maps.E_2;

/**
 * The map screen's effect disposal (kind 1, its only kind): takes the map's lifecycle observer off the owner.
 */
public final class DisposeAction implements Disposable {
    private final v_2 owner;
    private final LifecycleBridge observer;

    public DisposeAction(v_2 owner, LifecycleBridge observer, E_2 mapView, int kind) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.f().remove(observer);
    }
}
