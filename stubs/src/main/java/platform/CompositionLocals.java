// Stand-in for Compose UI's Android locals (LocalConfiguration, LocalContext, LocalLifecycleOwner), provided by the host.
package platform;

import C0.r1_2;

public final class CompositionLocals {
    public static final r1_2 LocalConfiguration = new r1_2(null);
    public static final r1_2 LocalContext = new r1_2(null);
    public static final r1_2 LocalLifecycleOwner = new r1_2(null);

    private CompositionLocals() {
    }
}
