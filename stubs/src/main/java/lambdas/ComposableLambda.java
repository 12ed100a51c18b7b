// Stand-in for Compose runtime's ComposableLambdaImpl: the block runs inside a restart group under its key.
package lambdas;

import app.core.Composer;
import functions.Function2;
import functions.Function3;

public final class ComposableLambda implements Function2, Function3 {
    public final int key;
    public Object block;

    /**
     * Ignores tracked, which Compose's lambda uses to register a recompose scope.
     */
    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
