// Stand-in for Compose runtime's CompositionLocalMap (type only).
package app.core;

public final class CompositionLocalMap {
}
