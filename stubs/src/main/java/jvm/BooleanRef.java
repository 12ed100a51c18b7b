// Stand-in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef.
package jvm;

public final class BooleanRef {
    public boolean value;
}
