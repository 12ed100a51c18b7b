/*
 * Worker states; the scheduler's close callback sets ShutDown, and ShutDownCheck tests for that
 * state.
 */
package app.core;

import enums.EnumEntriesList;
import enums.EnumEntries;

public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    WorkerState() {}
}
