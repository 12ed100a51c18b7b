// Stand-in for Compose's Path (type only).
package graphics;

public class ShapePath {
}
