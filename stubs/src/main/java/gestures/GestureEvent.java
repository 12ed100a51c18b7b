// Stand-in for a Compose gesture event (type only).
package gestures;

public class GestureEvent {
}
