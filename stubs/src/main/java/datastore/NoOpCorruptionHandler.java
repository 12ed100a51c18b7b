// Stand-in for DataStore's default corruption handler (kind 15): it has no replacement data, so a corrupt file's error reaches the reader.
package datastore;

public final class NoOpCorruptionHandler {
    public NoOpCorruptionHandler(int kind) {
    }
}
