// Stand-in for Compose runtime's CompositionLocal (read with Composer.consume, set with Composer.provide).
package C0;

public final class r1_2 {
    public final Object defaultValue;

    public r1_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
