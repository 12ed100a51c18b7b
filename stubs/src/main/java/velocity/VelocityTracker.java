// Stand-in for Compose's VelocityTracker: keeps the (time, packed position) samples.
package velocity;

import java.util.ArrayList;
import java.util.List;

public final class VelocityTracker {
    public final List<long[]> samples = new ArrayList<>();

    public void addPosition(long timeMillis, long position) {
        samples.add(new long[] {timeMillis, position});
    }
}
