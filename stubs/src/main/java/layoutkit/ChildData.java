// Stand-in for Compose's RowColumnParentData.
package layoutkit;

public final class ChildData {
    public CrossAlignment alignment;
}
