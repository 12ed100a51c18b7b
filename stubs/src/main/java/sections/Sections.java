// Stand-in for a Compose section composable (only dead branches reach it).
package sections;

import app.core.Composer;
import lambdas.ComposableLambda;

public final class Sections {
    private Sections() {
    }

    public static void section(Object key, int index, SectionList list, ComposableLambda content, Composer composer,
            int changed) {
    }
}
