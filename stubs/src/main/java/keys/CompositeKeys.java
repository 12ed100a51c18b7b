// Stand-in for Compose runtime's composite-key-hash update and the data-class hash step.
package keys;

import app.core.Composer;
import node.KeyHashSetter;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int hash, Composer composer, int value, KeyHashSetter setter) {
        composer.updateRememberedValue(hash);
    }

    public static int hashStep(int a, int b, int c) {
        return (a + b) * c;
    }
}
