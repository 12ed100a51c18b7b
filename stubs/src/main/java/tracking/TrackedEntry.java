// Stand-in for an entry a Tracker holds (type only).
package tracking;

public class TrackedEntry {
}
