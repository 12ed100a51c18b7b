// Stand-in for Compose runtime's collectAsState/produceState pieces.
package app.core;

import continuations.Resumable;

import functions.Function2;

/**
 * produceState's effect body: runs the producer with the state as its produce-state scope.
 */
public final class ProduceStateBody implements Function2 {
    public final Function2 producer;
    public final MutableState state;

    public ProduceStateBody(Function2 producer, MutableState state, Resumable completion) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return producer.invoke(state, completion);
    }
}
