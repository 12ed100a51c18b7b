// Stand-in for Kotlin's error() and require() failures (Compose's throwIllegalStateException / throwIllegalArgumentException).
package checks;

public final class Preconditions {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
