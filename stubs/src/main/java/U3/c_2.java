// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: nothing suspends, so q's result goes to the completion.
package U3;

import continuations.Resumable;
import coroutinebase.SuspendBlock;

public abstract class c_2 extends SuspendBlock {
    public c_2(Resumable completion) {
        super(0, completion);
    }

    public abstract Object q(Object result);

    @Override
    public Object runBody(Object result) {
        return q(result);
    }
}
