// Stand-in for the Compose gesture node that holds its event handler.
package gestures;

public final class EventHolder {
    public final functions.Function1 eventHandler;

    public EventHolder(functions.Function1 eventHandler) {
        this.eventHandler = eventHandler;
    }
}
