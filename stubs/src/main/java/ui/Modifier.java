// Stand-in for Compose UI's Modifier: each element applies itself to the view it decorates.
package ui;

import android.view.View;
import java.util.function.Consumer;

public interface Modifier {
    default void applyTo(View view) {
    }

    static Modifier then(Modifier first, Consumer<View> step) {
        return new Modifier() {
            @Override
            public void applyTo(View view) {
                first.applyTo(view);
                step.accept(view);
            }
        };
    }
}
