// Stand-in for Compose foundation's clickable modifier.
package androidx.compose.foundation;

import functions.Function0;
import ui.Modifier;

public final class a {
    private a() {
    }

    public static Modifier c(Modifier modifier, Object interactionSource, Function0 onClick, int defaults) {
        return Modifier.then(modifier, view -> view.setOnClickListener(clicked -> onClick.invoke()));
    }
}
