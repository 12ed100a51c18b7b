// Stand-in for Compose runtime's shared DisposableEffectScope instance.
package app.core;

public final class EffectScopes {
    public static final EffectScope SHARED = new EffectScope() {
    };

    private EffectScopes() {
    }
}
