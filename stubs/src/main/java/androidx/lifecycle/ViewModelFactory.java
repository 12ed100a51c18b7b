// Stand-in for AndroidX's default ViewModelProvider.Factory: the (Application) constructor, else the no-arg one.
package androidx.lifecycle;

import android.app.Application;

public final class ViewModelFactory {
    public ViewModel create(Class modelClass, Object extras) {
        try {
            try {
                // extras itself becomes the Application, where AndroidX reads the application out
                // of the creation extras.
                return (ViewModel) modelClass.getConstructor(Application.class).newInstance(extras);
            } catch (NoSuchMethodException e) {
                return (ViewModel) modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
