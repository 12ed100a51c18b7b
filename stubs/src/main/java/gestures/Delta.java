// Stand-in for Compose's DragEvent.DragDelta: a packed offset.
package gestures;

public final class Delta {
    public final long packed;

    public Delta(long packed) {
        this.packed = packed;
    }
}
