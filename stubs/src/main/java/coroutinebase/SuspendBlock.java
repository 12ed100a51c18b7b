// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda: nothing here really suspends,
// so a body runs to its end and its result goes to the completion.
package coroutinebase;

import continuations.Resumable;

public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public Resumable createCopy(Resumable completion, Object value) {
        throw new UnsupportedOperationException("createCopy(value, completion) has not been overridden");
    }

    public abstract Object runBody(Object result);

    @Override
    public void resumeWith(Object result) {
        Object value = runBody(result);
        if (completion != null) {
            completion.resumeWith(value);
        }
    }
}
