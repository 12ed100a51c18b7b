// Stand-in for Compose foundation's Arrangement.Top.
package e0;

import layouts.SpacedArrangement;

public final class i {
    public static final SpacedArrangement c = new SpacedArrangement(0);

    private i() {
    }
}
