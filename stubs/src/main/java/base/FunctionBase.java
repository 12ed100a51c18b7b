// Stand-in for Kotlin's kotlin.Function marker interface.
package base;

public interface FunctionBase {
}
