// Stand-in for Compose's draggable drag scope: target.accept is dragBy, forwarding pixels to onDelta.
package motion;

import java.util.function.DoubleConsumer;

public final class DeltaCollector {
    public final DoubleConsumer target;

    public DeltaCollector(DoubleConsumer target) {
        this.target = target;
    }
}
