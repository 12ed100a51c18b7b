// Stand-in for Compose runtime's rememberComposableLambda.
package lambdas;

import app.core.Composer;
import app.core.ComposerDefaults;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposableLambda lambda;
        if (value == ComposerDefaults.EMPTY) {
            lambda = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) value;
            // Swaps in block with no invalidation, unlike Compose's update, which recomposes when
            // block changes.
            lambda.block = block;
        }
        composer.end(false);
        return lambda;
    }
}
