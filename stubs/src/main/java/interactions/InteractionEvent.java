// Stand-in for Compose's Interaction, with PressInteraction.Cancel.
package interactions;

public interface InteractionEvent {
    record Cancel(InteractionEvent press) implements InteractionEvent {
    }
}
