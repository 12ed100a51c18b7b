// Stand-in for DataStore's default corruption handler (kind 15): it has no replacement data, so it rethrows.
package b1;

public final class f {
    public f(int kind) {
    }

    public v2.b_2 handleCorruption(RuntimeException e) {
        throw e;
    }
}
