// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: nothing suspends, so q's result goes to the completion.
package U3;

import continuations.Resumable;

public abstract class c_2 implements Resumable {
    public final Resumable completion;

    public c_2(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object q(Object result);

    @Override
    public void resumeWith(Object result) {
        Object value = q(result);
        if (completion != null) {
            completion.resumeWith(value);
        }
    }
}
