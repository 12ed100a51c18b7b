package callbacks;

import base.Unit;

import functions.Function1;

/**
 * The switch's onCheckedChange (kind 1): hands the new checked value to onClick.
 */
public final class CallbackAction implements Function1 {
    public final Function1 onClick;

    public CallbackAction(Function1 onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object checked) {
        onClick.invoke(checked);
        return Unit.INSTANCE;
    }
}
