/*
 * Robolectric tests for the disposable holder and the shutdown check. A holder remembered on first
 * composition runs its callback, and disposing the composer undoes it. Calling onDetach and
 * onAbandon later has no further effect. ShutDownCheck reports true only for the ShutDown state
 * and rethrows a failure result. The WorkerState order is also pinned.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tracking.*;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    @Test
    public void composerRunsHolder() {
        Context context = RuntimeEnvironment.getApplication();
        Tracker tracker = new Tracker();
        TrackedEntry entry = new TrackedEntry();
        DisposableHolder holder = new DisposableHolder(new CallbackLambda(5, tracker, entry));
        Composer composer = new Composer(context);
        composer.setContent(new android.widget.FrameLayout(context), (c, changed) -> {
            // The slot holds the EMPTY sentinel only on first composition, so the holder is
            // remembered once and its callback adds entry to the tracker a single time.
            if (composer.rememberedValue() == ComposerDefaults.EMPTY) {
                composer.updateRememberedValue(holder);
            }
            return null;
        });
        assertEquals(List.of(entry), tracker.entries);
        composer.dispose();
        assertTrue(tracker.entries.isEmpty());
        // The entry is put back by hand so the next calls can be checked: the list is unchanged
        // afterwards, so onDetach and onAbandon after disposal do not remove it again.
        tracker.entries.add(entry);
        holder.onDetach();
        holder.onAbandon();
        assertEquals(List.of(entry), tracker.entries);
    }

    @Test
    public void shutDownCheckAndStates() {
        assertEquals(List.of(true, false), List.of(new ShutDownCheck(2, null).invoke(WorkerState.ShutDown, null),
                new ShutDownCheck(2, null).invoke(WorkerState.Idle, null)));
        IllegalStateException failure = new IllegalStateException();
        // runBody with a Failure result rethrows the very exception it wraps, not a copy.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new ShutDownCheck(2, null).runBody(new misc.Support.Failure(failure))));
        assertEquals("[ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork]",
                Arrays.toString(WorkerState.values()));
    }
}
