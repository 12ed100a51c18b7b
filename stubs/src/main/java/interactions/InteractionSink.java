// Stand-in for Compose's MutableInteractionSource.tryEmit.
package interactions;

public interface InteractionSink {
    boolean emit(InteractionEvent event);
}
