// Stand-in for Kotlin's ClosedFloatingPointRange (the slider's value range).
package ranges;

public final class ClosedFloatRange {
    public final float start;
    public final float end;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.end = endInclusive;
    }
}
