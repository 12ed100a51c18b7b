// Stand-in for Compose's DragAndDropEvent.positionInRoot.
package coords;

public final class Geometry {
    public static long toOffset(events.DragEventHolder holder) {
        return geometry.PackedOffset.pack(holder.event.getX(), holder.event.getY());
    }
}
