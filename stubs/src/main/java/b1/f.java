// Stand-in for DataStore's default corruption handler (kind 15): it has no replacement data, so a corrupt file's error reaches the reader.
package b1;

public final class f {
    public f(int kind) {
    }
}
