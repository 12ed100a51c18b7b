// Stand-in for AndroidX LiveData (g = removeObserver).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class D_2 {
    public final List<Object> observers = new ArrayList<>();

    public void g(Object observer) {
        observers.remove(observer);
    }
}
