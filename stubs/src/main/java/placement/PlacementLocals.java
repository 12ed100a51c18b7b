// Stand-in for the composition local Compose's placement-aware node reads through currentValueOf.
package placement;

public final class PlacementLocals {
    public static final nodes.NodeLocals current = new nodes.NodeLocals(null);
}
