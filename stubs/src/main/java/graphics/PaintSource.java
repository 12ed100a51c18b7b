// Stand-in for Compose's Brush (type only).
package graphics;

public abstract class PaintSource {
}
