/*
 * Click handler that reports a captured index to onChange, boxed as an Integer, and then sets the
 * captured state to false. Both kind branches do the same thing.
 */
package app.settings;

import app.core.MutableState;

import base.Unit;
import functions.Function0;
import functions.Function1;

public final class SetFalseAction implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final MutableState state;
    public final int index;

    public SetFalseAction(int index, int kind, MutableState state, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer selected = this.index;
                this.onChange.invoke(selected);
                // The state is cleared only after onChange returns, so an exception from onChange
                // leaves it unchanged.
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.onChange.invoke(Integer.valueOf(this.index));
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
