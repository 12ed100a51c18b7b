// Stand-in for Compose's LayoutCoordinates.
package placement;

public interface Coordinates {
    long localToRoot(long local);
}
