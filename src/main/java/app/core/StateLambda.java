/*
 * Dispatches a one-argument callback by kind over three captured objects and an int. Kind 0 tracks
 * the smallest depth at which a derived value reads each tracked state. Kind 1 places row children
 * with cross-axis alignment. The default places a horizontally scrolling text field child after
 * updating the scroller from the cursor rectangle. The four-argument constructor always builds
 * kind 1, and each branch casts the captured objects to the types it needs.
 */
package app.core;

import collections.ObjectIntTable;
import functions.Function1;
import geometry.Box;
import gestures.Axis;
import jvm.Intrinsics;
import layoutkit.ChildData;
import layouts.RowMeasurePolicy;
import layoutkit.CrossAlignment;
import placement.LayoutMeasureScope;
import placement.MeasureContext;
import placement.Measured;
import placement.PlacementContext;
import base.Unit;
import snapshots.ReadLevel;
import snapshotstate.TrackedState;
import textfield.CursorGeometry;
import textfield.FieldScroller;
import textfield.HorizontalScrollLayout;
import textfield.LayoutProxy;
import textinput.MappedText;
import units.Direction;

// One callback class shared by several call sites; kind selects the behaviour.
public final class StateLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Per-kind number: kind 0 subtracts it from the read level's depth, kind 1 uses it as the
     * cross-axis size, and the default kind passes it to the scroller.
     */
    public final int extra;

    public StateLambda(Object first, Object second, Object third, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    public StateLambda(Measured[] children, RowMeasurePolicy policy, int extra, int[] positions) {
        this.kind = 1;
        this.first = children;
        this.second = policy;
        this.extra = extra;
        this.third = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DerivedValue self = (DerivedValue) this.first;
                    ReadLevel level = (ReadLevel) this.second;
                    ObjectIntTable depths = (ObjectIntTable) this.third;
                    // A derived value that reads itself would recurse, so that read fails at once;
                    // reads of anything other than a TrackedState are ignored.
                    if (obj == self) {
                        throw new IllegalStateException("A derived state calculation cannot read itself");
                    }
                    if (!(obj instanceof TrackedState)) {
                        return Unit.INSTANCE;
                    }
                    // Keeps the smallest depth per state. Example: level depth 5 and extra 2 give
                    // 3. A stored 1 stays 1, while a missing entry compares against
                    // Integer.MAX_VALUE and stores 3.
                    int depth = level.depth - this.extra;
                    int index = depths.indexOf(obj);
                    depths.put(Math.min(depth, index >= 0 ? depths.values[index] : Integer.MAX_VALUE), obj);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Measured[] children = (Measured[]) this.first;
                    RowMeasurePolicy policy = (RowMeasurePolicy) this.second;
                    int[] positions = (int[]) this.third;
                    PlacementContext scope = (PlacementContext) obj;
                    int index = 0;
                    // Children are placed in array order, and the index picks each child's
                    // main-axis position, so positions needs at least as many entries as there are
                    // children.
                    for (Measured child : children) {
                        int next = index + 1;
                        Intrinsics.checkNotNull(child);
                        Object data = child.parentData();
                        ChildData childData = data instanceof ChildData ? (ChildData) data : null;
                        CrossAlignment alignment = childData != null ? childData.alignment : null;
                        int crossSize = this.extra;
                        // A child's own alignment takes precedence over the policy's alignment.
                        // Both share out the free cross space; for example, cross size 40 and
                        // child height 10 leave 30.
                        int offset = alignment != null ? alignment.align(crossSize - child.height, Direction.Ltr)
                                : policy.alignment.align(0, crossSize - child.height);
                        PlacementContext.place(scope, child, positions[index], offset);
                        index = next;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HorizontalScrollLayout layout = (HorizontalScrollLayout) this.first;
                    MeasureContext measureScope = (LayoutMeasureScope) this.second;
                    Measured child = (Measured) this.third;
                    PlacementContext scope = (PlacementContext) obj;
                    // Reads the current text layout from the provider, which may be null, and
                    // builds the cursor rectangle for the cursor offset in the given layout
                    // direction.
                    int cursorOffset = layout.cursorOffset;
                    FieldScroller scroller = layout.scroller;
                    MappedText transformed = layout.transformed;
                    LayoutProxy proxy = (LayoutProxy) layout.layoutProvider.invoke();
                    Box cursor = CursorGeometry.cursorRect(scope, cursorOffset, transformed, proxy != null ? proxy.layout : null,
                            measureScope.getLayoutDirection() == Direction.Rtl, child.width);
                    Axis axis = Axis.Horizontal;
                    int width = child.width;
                    // The scroller updates its offset from the cursor and the available extent
                    // before placement, and the child is shifted by the rounded negative offset.
                    // Example: offset 12.6 places it at x -13.
                    scroller.update(axis, cursor, this.extra, width);
                    PlacementContext.placeRelative(scope, child, Math.round(-scroller.offset.floatValue()), 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
