// Stand-in for Kotlin's EmptyCoroutineContext.
package S3;

public final class i {
    public static final i N = new i();

    private i() {
    }
}
