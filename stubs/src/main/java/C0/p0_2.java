// Stand-in for Compose runtime's MutableFloatState.
package C0;

import app.core.Composer;
import app.core.ValueSource;

public final class p0_2 implements ValueSource {
    private volatile float value;

    public p0_2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void setValue(float value) {
        if (value != this.value) {
            this.value = value;
            Composer.scheduleAll();
        }
    }

    @Override
    public Object current() {
        return Float.valueOf(value);
    }
}
