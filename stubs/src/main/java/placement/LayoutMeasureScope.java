// Stand-in for Compose's MeasureScope.
package placement;

public interface LayoutMeasureScope extends MeasureContext {
}
