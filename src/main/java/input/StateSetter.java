package input;

import app.core.MutableState;

import base.Unit;

import functions.Function1;

/**
 * The text field's onValueChange (kind 1): the typed text becomes the state's value.
 */
public final class StateSetter implements Function1 {
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
