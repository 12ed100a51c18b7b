// Stand-in for Compose UI's materializeModifier (composed modifiers are already plain here).
package ui;

import app.core.Composer;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
