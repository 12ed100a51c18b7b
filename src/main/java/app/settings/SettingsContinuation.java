/*
 * Resume state for SettingsWriter.write. runBody stores the resumed result, sets the top bit of
 * label while keeping its lower bits, and re-enters write with this object as the continuation.
 */
package app.settings;

import coroutinebase.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsWriter settingsWriter;

    public SettingsContinuation(SettingsWriter settingsWriter, continuations.Resumable continuation) {
        super(continuation);
        this.settingsWriter = settingsWriter;
    }

    @Override
    public final Object runBody(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settingsWriter.write(null, this);
    }
}
