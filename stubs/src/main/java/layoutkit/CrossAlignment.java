// Stand-in for Compose's CrossAxisAlignment: Start 0, Center half, End all of the space; mirrored in RTL.
package layoutkit;

import units.Direction;

public final class CrossAlignment {
    public static final CrossAlignment START = new CrossAlignment(-1), CENTER = new CrossAlignment(0), END = new CrossAlignment(1);
    private final int bias;

    private CrossAlignment(int bias) {
        this.bias = bias;
    }

    public int align(int size, Direction direction) {
        return Math.round(size / 2f * (1 + (direction == Direction.Rtl ? -bias : bias)));
    }
}
