// Stand-in for Compose runtime's CompositionLocal (read with Composer.consume, set with Composer.provide).
package app.core;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
