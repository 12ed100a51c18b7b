// Stand-in for an overlay region event (type only).
package regions;

public class RegionEvent {
}
