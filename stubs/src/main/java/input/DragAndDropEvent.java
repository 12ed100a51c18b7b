// Stand-in for a Compose drag-and-drop event as a traversal reads it.
package input;

public final class DragAndDropEvent {
    public boolean isCancelled;
}
