// Stand-in for Compose runtime's MutableFloatState.
package app.core;

public final class MutableFloatState implements ValueSource {
    private volatile float value;

    public MutableFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setValue(float value) {
        if (value != this.value) {
            this.value = value;
            // Recomposes every active composer, not just this state's readers.
            Composer.scheduleAll();
        }
    }

    @Override
    public Object current() {
        return Float.valueOf(value);
    }
}
