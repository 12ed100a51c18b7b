package app.settings;

import C0.k0_2;

import b4.a;
import b4.c_2;

/**
 * Both kinds report index through onChange and then set state to false. onChange runs first, so if
 * it throws, state stays unchanged.
 */
public final class SetFalseAction implements a {
    public final int kind;
    public final c_2 onChange;
    public final k0_2 state;
    public final int index;

    public SetFalseAction(int index, int kind, k0_2 state, c_2 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Integer selected = this.index;
                this.onChange.j(selected);
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.onChange.j(Integer.valueOf(this.index));
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return O3.p_2.a;
    }
}
