// Stand-in for Kotlin's kotlin.jvm.internal.Lambda.
package jvm;

/**
 * Unlike Kotlin's Lambda, this stub is not Serializable and keeps Object's toString.
 */
public abstract class Lambda implements base.FunctionBase {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
