// Stand-in for Kotlin's Throwable.addSuppressed, which ignores a throwable suppressing itself.
package errors;

public final class ErrorChains {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
