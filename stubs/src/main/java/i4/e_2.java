// Stand-in for Kotlin's kotlin.reflect.KProperty.
package i4;

public interface e_2 {
}
