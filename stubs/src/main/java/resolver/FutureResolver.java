// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
package resolver;

public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
