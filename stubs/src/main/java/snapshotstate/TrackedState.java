// Stand-in for Compose's StateObject.
package snapshotstate;

public interface TrackedState {
}
