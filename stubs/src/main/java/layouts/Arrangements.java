// Stand-in for Compose foundation's Arrangement constants.
package layouts;

public final class Arrangements {
    public static final SpacedArrangement START = new SpacedArrangement(0);
    public static final SpacedArrangement TOP = new SpacedArrangement(0);

    private Arrangements() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
