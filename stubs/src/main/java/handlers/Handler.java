// Stand-in for the handler object a derived read builds around a Function1.
package handlers;

public final class Handler {
    public final functions.Function1 handler;

    public Handler(functions.Function1 handler) {
        this.handler = handler;
    }
}
