// Stand-in for Compose runtime's Composer.Empty sentinel.
package app.core;

import compose.EmptyValue;

public final class ComposerDefaults {
    public static final EmptyValue EMPTY = new EmptyValue();

    private ComposerDefaults() {
    }
}
