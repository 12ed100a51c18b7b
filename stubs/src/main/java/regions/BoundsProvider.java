// Stand-in for Compose's bounds lambda (a rect in the given coordinates).
package regions;

public interface BoundsProvider {
    geometry.Box boundsIn(placement.Coordinates coordinates);
}
