// Stand-in for Compose's gesture defaults object (type only).
package gestures;

public final class GestureConfig {
}
