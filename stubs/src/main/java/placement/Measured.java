// Stand-in for Compose's Placeable: its size, parent data, and where it was placed.
package placement;

public class Measured {
    public final int width, height;
    public Object parentData;
    public int x, y;

    public Measured(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Object parentData() {
        return parentData;
    }
}
