// Stand-in for Kotlin's kotlin.jvm.functions.Function1.
package functions;

public interface Function1 extends base.FunctionBase {
    Object invoke(Object p1);
}
