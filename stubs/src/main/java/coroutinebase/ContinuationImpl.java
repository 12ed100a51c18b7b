// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: nothing suspends, so runBody's result goes to the completion.
package coroutinebase;

import continuations.Resumable;

public abstract class ContinuationImpl extends SuspendBlock {
    public ContinuationImpl(Resumable completion) {
        super(0, completion);
    }
}
