// Stand-in for the Kotlin-function-to-AsyncFunction adapter (kind 5): the function returns the next future.
package adapters;

import async.AsyncResult;
import functions.Function1;
import futures.AsyncTransform;

public final class FunctionAdapter implements AsyncTransform {
    final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public AsyncResult apply(Object input) {
        return (AsyncResult) function.invoke(input);
    }
}
