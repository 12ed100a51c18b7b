// Stand-in for Kotlin's kotlin.jvm.functions.Function2.
package functions;

public interface Function2 extends base.FunctionBase {
    Object invoke(Object p1, Object p2);
}
