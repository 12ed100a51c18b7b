// Stand-in for Kotlin's kotlin.jvm.internal.Ref.FloatRef.
package jvm;

public final class FloatRef {
    public float value;
}
