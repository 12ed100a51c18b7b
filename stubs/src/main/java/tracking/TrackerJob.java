// Stand-in for the Tracker's long-running job: it counts its runs.
package tracking;

import base.Unit;
import continuations.Resumable;
import coroutinebase.SuspendBlock;
import functions.Function2;

public final class TrackerJob extends SuspendBlock implements Function2 {
    private final Tracker tracker;

    public TrackerJob(Tracker tracker, Resumable completion) {
        super(2, completion);
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return runBody(Unit.INSTANCE);
    }

    @Override
    public Object runBody(Object result) {
        misc.Support.throwOnFailure(result);
        tracker.jobRuns++;
        return Unit.INSTANCE;
    }
}
