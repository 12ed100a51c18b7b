// Stand-in for Compose's NestedScrollScope.scrollByWithOverscroll: scrolls by a packed offset, returns what was consumed.
package gestures;

public interface ScrollDispatcher {
    long dispatch(int source, long offset);
}
