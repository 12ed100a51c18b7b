// Stand-in for Kotlin's kotlin.jvm.internal.Ref.LongRef.
package jvm;

public final class LongRef {
    public long value;
}
