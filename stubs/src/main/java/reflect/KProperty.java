// Stand-in for Kotlin's kotlin.reflect.KProperty.
package reflect;

public interface KProperty {
}
