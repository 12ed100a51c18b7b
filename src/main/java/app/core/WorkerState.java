package app.core;

import enumsupport.EntryArray;
import enumsupport.EntryList;

/**
 * Declaration order fixes the ordinals and the order of entries.
 */
public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    /**
     * Wraps values() in a list built once for the class.
     */
    private static final EntryList $ENTRIES = new EntryArray(values());

    WorkerState() {}
}
