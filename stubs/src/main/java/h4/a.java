// Stand-in for Kotlin's ClosedFloatingPointRange (the slider's value range).
package h4;

public final class a {
    public final float start;
    public final float end;

    public a(float start, float endInclusive) {
        this.start = start;
        this.end = endInclusive;
    }
}
