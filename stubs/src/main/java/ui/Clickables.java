// Stand-in for Compose foundation's clickable modifier.
package ui;

import functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, Object interactionSource, Function0 onClick, int defaults) {
        // Never reports presses to the interaction source, unlike Compose.
        return Modifier.then(modifier, view -> view.setOnClickListener(clicked -> onClick.invoke()));
    }
}
