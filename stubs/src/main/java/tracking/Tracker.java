// Stand-in for the Compose object an effect tracks entries in and runs a job for.
package tracking;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    public final List<Object> entries = new ArrayList<>();
    public int jobRuns;
}
