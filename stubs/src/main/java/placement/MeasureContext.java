// Stand-in for Compose's IntrinsicMeasureScope.
package placement;

public interface MeasureContext {
    units.Direction getLayoutDirection();
}
