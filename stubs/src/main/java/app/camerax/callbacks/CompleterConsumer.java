// Stand-in for androidx.concurrent's completer::set as a Consumer (kind 2: the surface request's result).
package app.camerax.callbacks;

import functional.ValueConsumer;
import resolver.Completer;

public final class CompleterConsumer implements ValueConsumer {
    final Completer completer;

    public CompleterConsumer(int kind, Completer completer) {
        this.completer = completer;
    }

    @Override
    public void accept(Object value) {
        completer.set(value);
    }
}
