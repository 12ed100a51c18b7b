// Stand-in for kotlinx.coroutines' read-only StateFlow: a view of the mutable state flow it holds.
package flow;

public final class StateFlow {
    public final StateHolder state;

    public StateFlow(StateHolder state) {
        this.state = state;
    }
}
