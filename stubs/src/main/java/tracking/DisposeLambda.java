// Stand-in for Compose's onDispose lambdas: 0 drops a tracked entry, 1 releases an insets user, 2 marks a lazy key
// not composed, 3 cancels a pending press.
package tracking;

import android.view.View;

import app.core.Disposable;
import app.core.MutableState;
import interactions.InteractionEvent;
import interactions.InteractionSink;
import layoutkit.InsetsHolder;
import lazylayout.LazyStateHolder;
import viewsupport.InsetsSupport;
import viewsupport.ViewHelpers;

public final class DisposeLambda implements Disposable {
    private final int kind;
    private final Object first;
    private final Object second;

    public DisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0 -> ((Tracker) first).entries.remove(second);
            case 1 -> {
                InsetsHolder holder = (InsetsHolder) first;
                View view = (View) second;
                if (--holder.users == 0) {
                    InsetsSupport.setListener(view, null);
                    ViewHelpers.attachAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.listener);
                }
            }
            case 2 -> ((LazyStateHolder) first).composedKeys.add(second);
            default -> {
                MutableState state = (MutableState) first;
                Object press = state.getValue();
                if (press != null) {
                    ((InteractionSink) second).emit(new InteractionEvent.Cancel((InteractionEvent) press));
                    state.setValue(null);
                }
            }
        }
    }
}
