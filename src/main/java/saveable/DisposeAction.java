// The map screen's effect disposal: kind 1 takes the map's lifecycle observer off the owner.
package saveable;

import androidx.lifecycle.v_2;
import app.core.Disposable;
import mapview.LifecycleBridge;
import org.maplibre.android.maps.E_2;

public final class DisposeAction implements Disposable {
    private final v_2 owner;
    private final LifecycleBridge observer;
    private final int kind;

    public DisposeAction(v_2 owner, LifecycleBridge observer, E_2 mapView, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            owner.f().remove(observer);
        }
    }
}
