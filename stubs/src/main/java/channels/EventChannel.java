// Stand-in for kotlinx.coroutines' unlimited Channel: trySend queues without suspending, poll takes the oldest (null when empty).
package channels;

import base.Unit;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventChannel {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    public Object trySend(Object element) {
        queue.add(element);
        return Unit.INSTANCE;
    }

    public Object poll() {
        return queue.poll();
    }
}
