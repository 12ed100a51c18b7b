// Stand-in for AndroidX ViewModelLazy: the first getValue() takes the view model from the activity's store or makes it.
package storage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import functions.Function0;

/**
 * The store key uses getName where ViewModelProvider uses the canonical name, so a nested view
 * model class gets a different key here.
 */
public final class DualStorageHelper {
    private final Class modelClass;
    private final ComponentActivity activity;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel value;

    public DualStorageHelper(Class modelClass, ComponentActivity activity, Function0 factoryProducer,
            Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.activity = activity;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (value == null) {
            ViewModelStore store = activity.getViewModelStore();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
            value = store.get(key);
            if (value == null) {
                value = ((ViewModelFactory) factoryProducer.invoke()).create(modelClass, extrasProducer.invoke());
                store.put(key, value);
            }
        }
        return value;
    }
}
