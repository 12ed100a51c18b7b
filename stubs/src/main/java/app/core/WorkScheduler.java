// Stand-in for Compose's Recomposer: its lock, close cause and WorkerState flow (starting Inactive).
package app.core;

import flow.StateHolder;

public final class WorkScheduler {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final StateHolder stateFlow = new StateHolder(WorkerState.Inactive);
}
