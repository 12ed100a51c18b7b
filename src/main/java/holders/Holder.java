package holders;

/**
 * A callback object that remembers its owner in value (LocationTracker's listener; a preview's surface provider).
 */
public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
