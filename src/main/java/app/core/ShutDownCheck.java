/*
 * Suspend-style predicate on WorkerState that yields true only for ShutDown. invoke builds a fresh
 * copy holding the state and completion and runs its body right away, so the receiving instance's
 * own state field is left alone. runBody first rethrows any failure carried by its result.
 */
package app.core;

import continuations.Resumable;
import coroutinebase.SuspendBlock;
import functions.Function2;
import misc.Support;
import base.Unit;

// Tells whether the given state is ShutDown.
public final class ShutDownCheck extends SuspendBlock implements Function2 {
    public Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkerState workerState = (WorkerState) obj;
        return ((ShutDownCheck) createCopy((Resumable) obj2, workerState)).runBody(Unit.INSTANCE);
    }

    @Override
    public final Resumable createCopy(Resumable completion, Object value) {
        ShutDownCheck check = new ShutDownCheck(2, completion);
        check.state = value;
        return check;
    }

    @Override
    public final Object runBody(Object result) {
        Support.throwOnFailure(result);
        return (WorkerState) this.state == WorkerState.ShutDown;
    }

    public ShutDownCheck(int arity, Resumable completion) {
        super(arity, completion);
    }
}
