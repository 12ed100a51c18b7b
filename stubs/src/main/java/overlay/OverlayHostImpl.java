// Stand-in for Compose's overlay host implementation: hands region events to onEvent.
package overlay;

public final class OverlayHostImpl implements OverlayHost {
    public final functions.Function1 onEvent;

    public OverlayHostImpl(functions.Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
