// Stand-in for Compose runtime's collectAsState/produceState pieces.
package app.core;

import base.Unit;
import continuations.EmptyCoroutineContext;
import continuations.Resumable;
import flow.StateFlow;
import functions.Function2;

/**
 * collectAsState's producer: puts the flow's current value, then each new one, into the produce-state scope (the
 * state itself). The collection stops when the remembering group leaves or the producer runs again.
 */
public final class CollectAsStateProducer implements Function2, RememberHook {
    public final StateFlow flow;
    private Disposable collection;

    public CollectAsStateProducer(EmptyCoroutineContext context, StateFlow flow, Resumable completion) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object produceScope, Object completion) {
        MutableState state = (MutableState) produceScope;
        onDetach();
        state.setValue(flow.state.getValue());
        collection = flow.state.subscribe(value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onAbandon() {
    }

    @Override
    public void onDetach() {
        if (collection != null) {
            collection.dispose();
            collection = null;
        }
    }
}
