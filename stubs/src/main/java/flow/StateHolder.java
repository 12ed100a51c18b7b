// Stand-in for kotlinx.coroutines' MutableStateFlow: a value whose changes reach the subscribers on the setting thread.
package flow;

import app.core.Disposable;

import functions.Function1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jvm.Intrinsics;

public final class StateHolder {
    private final List<Function1> subscribers = new CopyOnWriteArrayList<>();
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void update(Object value) {
        update(null, value);
    }

    // expected null sets unconditionally; otherwise the value is set only while it still equals expected.
    public boolean update(Object expected, Object value) {
        synchronized (this) {
            if (expected != null && !Intrinsics.areEqual(this.value, expected)) {
                return false;
            }
            if (Intrinsics.areEqual(this.value, value)) {
                return true;
            }
            this.value = value;
        }
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(value);
        }
        return true;
    }

    public Disposable subscribe(Function1 subscriber) {
        subscribers.add(subscriber);
        return () -> subscribers.remove(subscriber);
    }
}
