// Stand-in for Kotlin's kotlin.jvm.internal.PropertyReference0Impl (the delegated property's description).
package reflect;

public final class PropertyReference implements KProperty {
    public PropertyReference(Class owner, String name, String signature) {
    }
}
