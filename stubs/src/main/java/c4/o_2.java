// Stand-in for Kotlin's kotlin.jvm.internal.PropertyReference0Impl (the delegated property's description).
package c4;

public final class o_2 implements i4.e_2 {
    public o_2(Class owner, String name, String signature) {
    }
}
