// Stand-in for Compose's gesture defaults holder.
package gestures;

public final class GestureSettings {
    public static final GestureConfig DEFAULT = new GestureConfig();
}
