// Stand-in for Compose's CrossAxisAlignment.Start: no offset, all of the space in RTL.
package layoutkit;

import units.Direction;

public final class CrossAlignment {
    public static final CrossAlignment START = new CrossAlignment();

    public int align(int size, Direction direction) {
        return direction == Direction.Rtl ? size : 0;
    }
}
