// Stand-in for Compose runtime's DisposableEffectScope.
package app.core;

public interface EffectScope {
}
