// Stand-in for AndroidX LiveData.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    public final List<Object> observers = new ArrayList<>();

    /**
     * No main-thread check, unlike AndroidX.
     */
    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
