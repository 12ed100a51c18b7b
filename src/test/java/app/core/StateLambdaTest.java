/*
 * Tests three StateLambda kinds. The first is the derived-state read observer, which records each
 * state it reads at the lowest dependency depth seen and refuses to read itself. The second places
 * row children by their given x and a cross-axis alignment. The third places a wide child by a
 * text field's horizontal scroll offset.
 */
package app.core;

import static app.core.ComposerUtils.mutableStateOf;
import static java.util.List.of;
import static org.junit.Assert.*;

import collections.ObjectIntTable;
import layoutkit.*;
import org.junit.Test;
import placement.*;
import textfield.*;
import textinput.MappedText;
import textlayout.*;
import units.Direction;

public class StateLambdaTest {
    /**
     * Shared left-to-right placement scope passed to both placement lambdas.
     */
    final PlacementContext scope = new PlacementContext(100, Direction.Ltr, 1);

    @Test
    public void derivedReadKeepsLowestDepth() {
        DerivedValue self = new DerivedValue();
        snapshots.ReadLevel level = new snapshots.ReadLevel();
        level.depth = 5;
        ObjectIntTable depths = new ObjectIntTable();
        // The lambda derives a depth from level.depth and its own argument 2, as the trace at the
        // assertion shows.
        StateLambda read = new StateLambda(self, level, depths, 2, 0);
        // A derived value reading itself is rejected with this exact message.
        assertEquals("A derived state calculation cannot read itself",
                assertThrows(IllegalStateException.class, () -> read.invoke(self)).getMessage());
        MutableState fresh = mutableStateOf(0), deeper = mutableStateOf(0), shallower = mutableStateOf(0);
        depths.put(4, deeper);
        depths.put(1, shallower);
        for (Object state : of(fresh, deeper, shallower, "plain")) {
            read.invoke(state);
        }
        // level depth 5 minus 2 gives 3: fresh is inserted at 3, deeper's 4 drops to 3,
        // shallower's 1 stays as the lower value, and the plain string is not a state, so it is
        // never inserted and indexOf returns -1.
        assertEquals(of(3, 3, 1, -1), of(depths.values[depths.indexOf(fresh)], depths.values[depths.indexOf(deeper)],
                depths.values[depths.indexOf(shallower)], depths.indexOf("plain")));
    }

    @Test
    public void rowPlacement() {
        // Each child is 10 wide; the heights are 40, 100 and 40, inside a row of height 100.
        Measured[] children = {new Measured(10, 40), new Measured(10, 100), new Measured(10, 40)};
        ChildData start = new ChildData();
        start.alignment = CrossAlignment.START;
        children[2].parentData = start;
        new StateLambda(children, new layouts.RowMeasurePolicy(null, ui.Alignment.CENTER_VERTICALLY), 100, new int[] {0, 50, 80})
                .invoke(scope);
        // The x values come straight from the positions array. Vertically centred, a 40-high child
        // sits at (100 − 40) / 2 = 30 and the 100-high one at 0, while the START alignment on the
        // third overrides centring to 0.
        assertEquals(of(0, 30, 50, 0, 80, 0), of(children[0].x, children[0].y, children[1].x, children[1].y, children[2].x, children[2].y));
    }

    @Test
    public void horizontalTextScroll() {
        Measured child = new Measured(300, 10);
        LayoutMeasureScope ltr = () -> Direction.Ltr;
        // The child is 300 wide in a 100-wide box. With no layout proxy, the child is placed at x
        // 0 whatever the offset.
        new StateLambda(new HorizontalScrollLayout(0, new FieldScroller(), new MappedText(), () -> null), ltr, child, 100, 2).invoke(scope);
        assertEquals(0, child.x);
        FieldScroller scroller = new FieldScroller();
        scroller.offset = 12.6f;
        LayoutProxy proxy = new LayoutProxy(new TextLayout(new ParagraphSet(new int[] {0}, new float[] {0}, new float[] {10}),
                new float[] {50}, new float[] {300}, 8), 0);
        new StateLambda(new HorizontalScrollLayout(0, scroller, new MappedText(), () -> proxy), ltr, child, 100, 2).invoke(scope);
        // An offset of 12.6 places the child at −13: the offset is rounded and applied to the
        // left.
        assertEquals(-13, child.x);
    }
}
