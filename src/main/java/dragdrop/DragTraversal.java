/*
 * Visits drag nodes or drag events during a tree walk and tells the walker how to go on. Mode 0 is
 * built at drag start. It skips detached subtrees and resets each attached node's pendingChild,
 * reporting through Preconditions.illegalState if one was still set. Mode 1 sets result to false
 * and stops the walk at the first cancelled event.
 */
package dragdrop;

import events.DragEventHolder;

import checks.Preconditions;

import input.DragAndDropEvent;

import jvm.BooleanRef;
import jvm.Lambda;

import nodes.TraversalResult;

import functions.Function1;

public final class DragTraversal extends Lambda implements Function1 {
	public final int mode;
	public final BooleanRef result;

	public DragTraversal(BooleanRef result) {
		mode = 1;
		super(1);
		this.result = result;
	}

	/**
	 * dragEventModel and rootNode are not stored; only result is kept.
	 */
	public DragTraversal(DragEventHolder dragEventModel,
						 DragAndDropNode rootNode,
						 BooleanRef result) {
		mode = 0;
		super(1);
		this.result = result;
	}

	@Override
	public final Object invoke(Object o) {
		DragAndDropNode node;
		BooleanRef result;
		TraversalResult traversalResult;
		switch (mode) {
			case 1:
				if (((DragAndDropEvent) o).isCancelled) {
					result = this.result;
					result.value = false;
					traversalResult = TraversalResult.CancelTraversal;
				} else {
					traversalResult = TraversalResult.ContinueTraversal;
				}
				return traversalResult;
			default:
				node = (DragAndDropNode) o;
				// A detached node's whole subtree is skipped, so its descendants keep their
				// pendingChild.
				if (!node.isAttached) {
					traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
				} else {
					if (node.pendingChild != null) {
						Preconditions.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
					}
					node.pendingChild = null;
					result = this.result;
					result.value = result.value;
					traversalResult = TraversalResult.ContinueTraversal;
				}
				return traversalResult;
		}
	}
}
