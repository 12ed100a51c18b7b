// Stand-in for a Compose layout info value (type only).
package layout;

public interface LayoutInfo {
}
