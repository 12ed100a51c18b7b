// Stand-in for Kotlin's KotlinNothingValueException.
package errors;

public final class MissingValueException extends RuntimeException {
    public MissingValueException(int unused) {
    }
}
