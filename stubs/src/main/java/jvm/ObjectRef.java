// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef.
package jvm;

public final class ObjectRef {
    public Object value;
}
