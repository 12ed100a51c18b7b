// Stand-in for Compose's DragAndDropEvent: the platform drag event.
package events;

public final class DragEventHolder {
    public final android.view.DragEvent event;

    public DragEventHolder(int kind, android.view.DragEvent event) {
        this.event = event;
    }
}
