// Stand-in for the Compose coroutine that runs a text-selection suspend block.
package selection;

import base.Unit;
import continuations.Resumable;
import coroutinebase.SuspendBlock;
import functions.Function1;
import functions.Function2;

/**
 * invoke ignores both of its arguments and runs the block on this same instance, where a Kotlin
 * suspend lambda creates a fresh copy for each call.
 */
public class SelectionJob extends SuspendBlock implements Function2 {
    private final Function1 block;

    public SelectionJob(Function1 block, Resumable completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return runBody(Unit.INSTANCE);
    }

    @Override
    public Object runBody(Object result) {
        misc.Support.throwOnFailure(result);
        return block.invoke(this);
    }
}
