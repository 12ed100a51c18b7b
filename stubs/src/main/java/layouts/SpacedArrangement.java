// Stand-in for Compose foundation's Arrangement (the gap between children, in dp).
package layouts;

public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
