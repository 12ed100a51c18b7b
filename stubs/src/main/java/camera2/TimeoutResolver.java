// Stand-in for CameraX's wait for a session update: the next capture result after the update completes it.
package camera2;

import resolver.Completer;
import resolver.FutureResolver;

public final class TimeoutResolver implements FutureResolver {
    final CaptureControl control;
    final long id;

    public TimeoutResolver(CaptureControl control, long id) {
        this.control = control;
        this.id = id;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        control.results.listeners.add(result -> {
            completer.set(null);
            return true;
        });
        return "waitForSessionUpdateId:" + id;
    }
}
