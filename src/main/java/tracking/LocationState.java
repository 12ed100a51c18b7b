package tracking;

/**
 * One location fix as the camera screen shows it; address is filled in later by LocationUpdateTask.
 */
public record LocationState(double latitude, double longitude, Float accuracy, Float speed, String address) {
}
