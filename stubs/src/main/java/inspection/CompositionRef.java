// Stand-in for Compose's CompositionImpl: its composer, and the state writes recorded on it.
package inspection;

import java.util.ArrayList;
import java.util.List;

import app.core.CompositionEngine;
import app.core.ReadRecorder;

public final class CompositionRef implements ReadRecorder {
    public final CompositionEngine engine = new CompositionEngine();
    public final List<Object> written = new ArrayList<>();

    @Override
    public void record(Object value) {
        written.add(value);
    }
}
