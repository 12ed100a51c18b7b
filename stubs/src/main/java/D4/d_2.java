// Stand-in for Kotlin's CoroutineContext.plus (I) and listOf(element) (D).
package D4;

import java.util.Collections;
import java.util.List;

public final class d_2 {
    public static Object I(Object context, Object element) {
        return List.of(context, element);
    }

    public static List D(Object element) {
        return Collections.singletonList(element);
    }
}
