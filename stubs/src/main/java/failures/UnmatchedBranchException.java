// Stand-in for Kotlin's NoWhenBranchMatchedException.
package failures;

public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int unused) {
    }
}
