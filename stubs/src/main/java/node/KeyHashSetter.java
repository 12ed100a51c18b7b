// Stand-in for Compose UI's SetCompositeKeyHash setter (nothing to apply on a view).
package node;

public final class KeyHashSetter {
}
