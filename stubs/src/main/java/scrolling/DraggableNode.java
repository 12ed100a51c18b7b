// Stand-in for Compose's DraggableNode: the drag offset and the channel drag events go to.
package scrolling;

public class DraggableNode extends modifier.ModifierNode {
    public long dragOffset;
    public channels.EventChannel channel;
}
