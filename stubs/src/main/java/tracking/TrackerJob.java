// Stand-in for the Tracker's long-running job: it counts its runs.
package tracking;

import base.Unit;
import continuations.Resumable;

public final class TrackerJob extends selection.SelectionJob {
    public TrackerJob(Tracker tracker, Resumable completion) {
        super(job -> {
            tracker.jobRuns++;
            return Unit.INSTANCE;
        }, completion);
    }
}
