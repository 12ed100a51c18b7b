package app.settings;

import app.core.MutableFloatState;

import base.Unit;

import functions.Function1;

/**
 * The slider's onValueChange (kind 11): moves the slider's local state only; nothing is saved.
 */
public final class SliderValueChange implements Function1 {
    public final MutableFloatState state;

    public SliderValueChange(int kind, MutableFloatState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(((Float) value).floatValue());
        return Unit.INSTANCE;
    }
}
