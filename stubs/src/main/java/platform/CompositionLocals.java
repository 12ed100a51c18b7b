// Stand-in for Compose UI's Android locals (LocalConfiguration, LocalContext, LocalLifecycleOwner), provided by the host.
package platform;

import app.core.CompositionLocal;

public final class CompositionLocals {
    public static final CompositionLocal LocalConfiguration = new CompositionLocal(null);
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(null);

    private CompositionLocals() {
    }
}
