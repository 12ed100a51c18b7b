/*
 * Confirm action for the text dialog: invoking it passes the current draft value to onValueChange,
 * then sets open to false. kind is stored, but invoke does not branch on it.
 */
package compose;

import app.core.MutableState;

import base.Unit;

import functions.Function0;
import functions.Function1;

/**
 * kind 2 is the text dialog's confirm: it reports the draft, then closes the dialog.
 */
public final class CallbackAction implements Function0 {
    public final Function1 onValueChange;
    public final MutableState draft;
    public final MutableState open;
    public final int kind;

    public CallbackAction(Function1 onValueChange, MutableState draft, MutableState open, int kind) {
        this.onValueChange = onValueChange;
        this.draft = draft;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The draft is reported before the dialog closes, while both states still hold their
        // values.
        onValueChange.invoke(draft.getValue());
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
