// Stand-in for Compose's BackgroundNode (a modifier node that reads composition locals).
package shapes;

public class BackgroundNode extends modifier.ModifierNode {
}
