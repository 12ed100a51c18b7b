package C0;

import base.Unit;

import functions.Function1;

/**
 * The slider's onValueChange (kind 11): moves the slider's local state only; nothing is saved.
 */
public final class I0_2 implements Function1 {
    public final p0_2 state;

    public I0_2(int kind, p0_2 state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(((Float) value).floatValue());
        return Unit.INSTANCE;
    }
}
