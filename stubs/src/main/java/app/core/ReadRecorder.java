// Stand-in for Compose's ControlledComposition.recordWriteOf: the composition told of a written state.
package app.core;

public interface ReadRecorder {
    void record(Object value);
}
