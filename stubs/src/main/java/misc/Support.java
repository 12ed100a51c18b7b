// Stand-in for Kotlin stdlib helpers (throwOnFailure, coerceIn, CoroutineContext.plus, listOf) and Compose's traceForGroup.
package misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.SlotCursor;

public final class Support {
    public record Failure(Throwable exception) {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure failure) {
            Support.<RuntimeException>raise(failure.exception());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a two-item list, not a merged context, so an element with the same key is not
     * replaced.
     */
    public static Object plus(Object context, Object element) {
        return List.of(context, element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * No min > max check: Kotlin's coerceIn throws there, while this returns min.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    // The keys from the group up through its parents to the root.
    public static List collectKeys(SlotCursor reader, int group, Integer slot) {
        List<Object> keys = new ArrayList<>();
        for (int g = group; g >= 0; g = reader.groups[g * 5 + 2]) {
            keys.add(reader.groups[g * 5]);
        }
        return keys;
    }
}
