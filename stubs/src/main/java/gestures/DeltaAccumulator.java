// Stand-in for the frame-batched scroll delta Compose keeps between frames.
package gestures;

public final class DeltaAccumulator {
    public float pending;
}
