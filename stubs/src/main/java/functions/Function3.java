// Stand-in for Kotlin's kotlin.jvm.functions.Function3.
package functions;

public interface Function3 extends base.FunctionBase {
    Object invoke(Object p1, Object p2, Object p3);
}
