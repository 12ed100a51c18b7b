// Stand-in for Compose's DerivedSnapshotState (only its identity is used here).
package app.core;

public final class DerivedValue implements snapshotstate.TrackedState {
}
