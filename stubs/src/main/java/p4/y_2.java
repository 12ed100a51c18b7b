// Stand-in for kotlinx.coroutines' read-only StateFlow: a view of the mutable state flow in N.
package p4;

import flow.StateHolder;

public final class y_2 {
    public final StateHolder N;

    public y_2(StateHolder state) {
        this.N = state;
    }
}
