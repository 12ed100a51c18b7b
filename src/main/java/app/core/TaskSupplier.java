/*
 * Dispatches a no-argument supplier by kind over two captured objects. The cases replay recorded
 * reads, find a node's source-key path, toggle the capture mode, forward values and events,
 * rebuild outlines and sizes, and sync text-field selection. Others fire a text classification
 * intent, launch a selection job, or compute a dragged selection handle's position. The
 * two-argument constructor always builds kind 13. Any throwable raised by a case, checked or not,
 * leaves invoke unchanged through sneakyThrow.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.Collection;

import capture.CaptureMode;
import channels.EventChannel;
import collections.FlatSet;
import collectionutil.ListOps;
import collectionutil.NoEntries;
import collectionutil.NoItems;
import coroutinebase.SuspendBlock;
import failures.UnmatchedBranchException;
import functions.Function0;
import functions.Function1;
import geometry.PackedOffset;
import graphics.PlatformOptions;
import inspection.CompositionRef;
import inspection.SlotPosition;
import jvm.Intrinsics;
import jvm.ObjectRef;
import lazylayout.LazyStateHolder;
import misc.Support;
import nodes.DrawingScope;
import nodes.NodeLocals;
import overlay.OverlayHost;
import overlay.OverlayHostImpl;
import placement.Coordinates;
import placement.PlacementLocals;
import regions.BoundsProvider;
import regions.RegionEvent;
import base.Unit;
import rounding.Rounding;
import saveable.StateHolder;
import saveable.StateRegistry;
import selection.HandleMappings;
import selection.SelectionController;
import selection.SelectionJob;
import shapes.BackgroundNode;
import shapes.ShapeNode;
import tasks.Launcher;
import tasks.StartMode;
import tasks.TaskScope;
import textfield.FieldState;
import textfield.Handle;
import textfield.LayoutProxy;
import textinput.FieldValue;
import textlayout.ParagraphSet;
import textlayout.StyledText;
import textlayout.TextLayout;
import textlayout.TextRangeOps;
import units.IntSizeValue;

// One supplier class shared by several call sites; kind selects the behaviour.
public final class TaskSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 13; the callback must also be a SuspendBlock, or this cast fails at
     * construction.
     */
    public TaskSupplier(Function1 callback, TaskScope scope) {
        this.kind = 13;
        this.first = scope;
        this.second = (SuspendBlock) callback;
    }

    @Override
    public final Object invoke() {
        // The catch lets checked exceptions, such as kind 12's PendingIntent.CanceledException,
        // leave invoke without a throws clause.
        try {
            Object secondValue = this.second;
            Object firstValue = this.first;
            SlotPosition position = null;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    {
                        // Hands every element held in the flat set to the recorder, by scanning
                        // its metadata words.
                        FlatSet reads = (FlatSet) firstValue;
                        ReadRecorder recorder = (ReadRecorder) secondValue;
                        Object[] elements = reads.elements;
                        long[] metadata = reads.metadata;
                        // With fewer than two metadata words there is nothing to scan, so it
                        // returns at once.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex < 0) {
                            return unit;
                        }
                        // Walks the occupied slots, eight metadata bytes per word.
                        int wordIndex = 0;
                        while (true) {
                            long word = metadata[wordIndex];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // A word before lastIndex yields 8 slots and the word at lastIndex
                                // yields 7. Example: with lastIndex 2, word 2 gives 8 - 1 = 7, and
                                // since that is not 8 the scan ends.
                                int count = 8 - (~(wordIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks a slot to record; its element
                                    // index is the word index times eight plus the slot, and each
                                    // step shifts the next byte down.
                                    if ((0xffL & word) < 128L) {
                                        recorder.record(elements[(wordIndex << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    return unit;
                                }
                            }
                            if (wordIndex == lastIndex) {
                                return unit;
                            }
                            wordIndex++;
                        }
                    }
                case 1:
                    {
                        // Returns the source-key path for the target node, or an empty collection
                        // when source info is not being collected or the node is not found.
                        CompositionEngine engine = ((CompositionRef) firstValue).engine;
                        SlotStore slots = engine.slots;
                        boolean collecting = engine.collectingSourceInfo;
                        Collection collection = NoItems.INSTANCE;
                        if (collecting) {
                            SlotCursor cursor = slots.openReader();
                            int group = 0;
                            try {
                                int nextGroup;
                                // Finds the first group or slot holding the target node.
                                search: for (; group < slots.groupCount; group = nextGroup) {
                                    check: {
                                        // A node group matches when its node is the target itself
                                        // or a NodeWrapper around it; such a match records the
                                        // group with no slot.
                                        if (cursor.isNode(group)) {
                                            Object node = cursor.nodeAt(group);
                                            if (node != secondValue) {
                                                NodeWrapper wrapper = node instanceof NodeWrapper ? (NodeWrapper) node : null;
                                                if ((wrapper != null ? wrapper.node : null) != secondValue) {
                                                    break check;
                                                }
                                            }
                                            position = new SlotPosition(group, null);
                                            break;
                                        }
                                    }
                                    int[] groups = cursor.groups;
                                    int start = GroupLayout.slotStart(groups, group);
                                    nextGroup = group + 1;
                                    // The slot count is the next group's slot start minus this
                                    // group's start, or the total slot size for the last group.
                                    // Group records are five ints, so for group 2 the end is read
                                    // from groups[19].
                                    int slotCount = (nextGroup < cursor.groupsSize ? groups[nextGroup * 5 + 4] : cursor.slotsSize) - start;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object value = cursor.slotAt(group, slot);
                                        if (value != secondValue) {
                                            NodeWrapper wrapper = value instanceof NodeWrapper ? (NodeWrapper) value : null;
                                            if ((wrapper != null ? wrapper.node : null) != secondValue) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        position = new SlotPosition(group, slot);
                                        break search;
                                    }
                                }
                            } finally {
                                // The reader is closed even when the search throws.
                                cursor.close();
                            }
                            if (position != null) {
                                int foundGroup = position.group;
                                Integer foundSlot = position.slot;
                                // Source info is checked again before a second reader collects
                                // keys from the found group and slot; the engine's key path is
                                // appended in either case.
                                if (engine.collectingSourceInfo) {
                                    SlotCursor reader = slots.openReader();
                                    try {
                                        collection = Support.collectKeys(reader, foundGroup, foundSlot);
                                    } finally {
                                        reader.close();
                                    }
                                }
                                collection = ListOps.plus(collection, engine.keyPath());
                            }
                        }
                        return collection;
                    }
                case 2:
                    {
                        // Any mode other than PHOTO switches to PHOTO, and PHOTO switches to
                        // VIDEO.
                        CaptureMode current = (CaptureMode) firstValue;
                        Function1 onChange = (Function1) secondValue;
                        CaptureMode photo = CaptureMode.PHOTO;
                        onChange.invoke(current != photo ? photo : CaptureMode.VIDEO);
                        return unit;
                    }
                case 3:
                    ((Function1) firstValue).invoke(((ValueSource) secondValue).current());
                    return unit;
                case 4:
                    ((EventChannel) firstValue).trySend(secondValue);
                    return unit;
                case 5:
                    {
                        ShapeNode node = (ShapeNode) firstValue;
                        DrawingScope scope = (DrawingScope) secondValue;
                        // Rebuilds the outline from the current draw size and layout direction and
                        // stores it on the node.
                        node.outline = node.shape.createOutline(scope.drawParams.size(), scope.getLayoutDirection(), scope);
                        return unit;
                    }
                case 6:
                    ((ObjectRef) firstValue).value = NodeLocals.currentValue((BackgroundNode) secondValue, PlacementLocals.current);
                    return unit;
                case 7:
                    // Builds the same kind of holder as CallbackLambda kind 16, but with no
                    // restored entries.
                    return new LazyStateHolder((StateRegistry) firstValue, NoEntries.INSTANCE, (StateHolder) secondValue);
                case 8:
                    {
                        FieldValue value = (FieldValue) firstValue;
                        MutableState state = (MutableState) secondValue;
                        // Writes the new value only when its selection or its composition differs
                        // from the stored value, so a value that changes only the text is not
                        // written.
                        if (!TextRangeOps.same(value.selection, ((FieldValue) state.getValue()).selection)
                                || !Intrinsics.areEqual(value.composition, ((FieldValue) state.getValue()).composition)) {
                            state.setValue(value);
                        }
                        return unit;
                    }
                case 9:
                    ((ObjectRef) firstValue).value = ((Function0) secondValue).invoke();
                    return unit;
                case 10:
                    {
                        // Fetches coordinates from the supplier on each call, takes the provider's
                        // bounds in them and rounds the result to an integer size.
                        long size = Rounding.toSize(((BoundsProvider) firstValue).boundsIn((Coordinates) ((Function0) secondValue).invoke()));
                        return new IntSizeValue(size);
                    }
                case 11:
                    {
                        OverlayHost host = (OverlayHost) firstValue;
                        RegionEvent event = (RegionEvent) secondValue;
                        ((OverlayHostImpl) host).onEvent.invoke(event);
                        return unit;
                    }
                case 12:
                    {
                        Context context = (Context) firstValue;
                        TextClassification textClassification = (TextClassification) secondValue;
                        String text = textClassification.getText();
                        // The request code is the text's hash, or 0 when there is no text, so
                        // texts with different hashes get separate PendingIntents.
                        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                                textClassification.getIntent(), 201326592);
                        // On API 34 and up, send passes options built from makeBasic and logs a
                        // CanceledException. Below 34 the plain send can throw it, and it leaves
                        // invoke through the outer catch.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(PlatformOptions.configure(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return unit;
                    }
                case 13:
                    {
                        TaskScope scope = (TaskScope) firstValue;
                        SuspendBlock block = (SuspendBlock) secondValue;
                        // Launches the selection job in the captured scope with the undispatched
                        // start mode and returns Unit without waiting for it.
                        Launcher.launch(scope, null, StartMode.UNDISPATCHED, new SelectionJob((Function1) block, null), 1);
                        return unit;
                    }
                default:
                    {
                        // Computes a position for the dragged handle in layout-local space. x is
                        // the drag x clamped to the line's horizontal extent, and y is the
                        // vertical centre of the line holding the handle's offset. The NaN pair is
                        // returned when the drag, shown text, handle or layout state is missing,
                        // or the drag lies more than half a handle width past the line edge.
                        SelectionController controller = (SelectionController) firstValue;
                        long handleSize = ((IntSizeValue) ((MutableState) secondValue).getValue()).packed;
                        PackedOffset dragPosition = controller.dragPosition();
                        long result;
                        compute: {
                            if (dragPosition != null) {
                                long dragPacked = dragPosition.packed;
                                StyledText shownText = controller.transformedText();
                                if (shownText != null && shownText.text.length() != 0) {
                                    Handle handle = (Handle) controller.draggingHandle.getValue();
                                    int branch;
                                    if (handle == null) {
                                        branch = -1;
                                    } else {
                                        branch = HandleMappings.byHandle[handle.ordinal()];
                                    }
                                    // Branches 1 and 2 take the high 32 bits of the selection as
                                    // the offset, branch 3 takes the low 32 bits, and any other
                                    // branch throws.
                                    if (branch != -1) {
                                        long offsetBits;
                                        if (branch != 1 && branch != 2) {
                                            if (branch != 3) {
                                                throw new UnmatchedBranchException(0);
                                            }
                                            long selection = controller.value().selection;
                                            int marker = TextRangeOps.marker;
                                            offsetBits = selection & 0xffffffffL;
                                        } else {
                                            long selection = controller.value().selection;
                                            int marker = TextRangeOps.marker;
                                            offsetBits = selection >> 32;
                                        }
                                        int offset = (int) offsetBits;
                                        FieldState state = controller.state;
                                        if (state != null) {
                                            LayoutProxy proxy = state.layoutProxy();
                                            if (proxy != null) {
                                                FieldState currentState = controller.state;
                                                if (currentState != null) {
                                                    StyledText fieldText = currentState.delegate.text;
                                                    if (fieldText != null) {
                                                        // The offset is mapped to the transformed text and
                                                        // clamped into 0..length; for example, a mapped 15
                                                        // in a 10-character text becomes 10.
                                                        int transformedOffset = Support.clampInt(controller.offsetMapping.toTransformed(offset), 0,
                                                                fieldText.text.length());
                                                        // x is the high half of the drag position after
                                                        // conversion to layout-local coordinates.
                                                        float x = Float.intBitsToFloat((int) (proxy.toLocal(dragPacked) >> 32));
                                                        TextLayout layout = proxy.layout;
                                                        ParagraphSet paragraphs = layout.paragraphs;
                                                        int line = paragraphs.lineForOffset(transformedOffset);
                                                        float left = layout.lineLeft(line);
                                                        float right = layout.lineRight(line);
                                                        // Left and right are ordered with min and max, so
                                                        // the clamp also works for a line whose left edge
                                                        // exceeds its right.
                                                        float clampedX = Support.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                        // A zero handle size disables the distance limit.
                                                        // Otherwise, with a handle width of 20 the limit is
                                                        // 10: a drag 8 past the line edge keeps the clamped
                                                        // point, while 12 past gives no position.
                                                        if (IntSizeValue.same(handleSize, 0L) || !(Math.abs(x - clampedX)
                                                                > (int) (handleSize >> 32) / 2)) {
                                                            float top = paragraphs.lineTop(line);
                                                            float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                                            // Packs clampedX into the high 32 bits and the
                                                            // line's centre y into the low 32; for example, line
                                                            // top 20 and bottom 40 give y 30.
                                                            result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                            break compute;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Both halves are NaN: no position.
                            result = 9205357640488583168L;
                        }
                        return new PackedOffset(result);
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
