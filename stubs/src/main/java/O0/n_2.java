// Stand-in for Compose UI's empty Modifier companion.
package O0;

import ui.Modifier;

public final class n_2 implements Modifier {
    public static final n_2 a = new n_2();
}
