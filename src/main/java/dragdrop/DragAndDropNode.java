/*
 * Forms one level of a drag-and-drop target tree, with two child links, activeChild and
 * pendingChild. Drop prefers activeChild, entered and ended prefer pendingChild, and exited goes
 * to both. dragLocationChanged is the only method that picks activeChild. It keeps the old target
 * while the event still hits it, otherwise it searches the subtree, then sends entered, exited and
 * location calls to whichever targets changed. Detaching clears both links.
 */
package dragdrop;

import events.DragEventHolder;

import search.DragTargetSearch;

import modifier.ModifierNode;

import hittest.Hit;

import coords.Geometry;

import jvm.Intrinsics;
import jvm.ObjectRef;

import nodes.LayoutAwareNode;
import nodes.NodeTraversal;
import nodes.TraversalNode;

public final class DragAndDropNode extends ModifierNode implements TraversalNode, LayoutAwareNode {
	/**
	 * Written only through setLastEventTime; the listener starts its root at 0.
	 */
	public long lastEventTime;
	public DragAndDropNode pendingChild;
	public DragAndDropNode activeChild;

	@Override
	public final void onDetach() {
		pendingChild = null;
		activeChild = null;
	}

	public final boolean dispatchDrop(DragEventHolder dragEvent) {
		DragAndDropNode activeChild = this.activeChild;
		// With no active target the drop falls back to pendingChild; with neither, it returns
		// false.
		if (activeChild == null) {
			DragAndDropNode pendingChild = this.pendingChild;
			return pendingChild != null && pendingChild.dispatchDrop(dragEvent);
		}
		return activeChild.dispatchDrop(dragEvent);
	}

	public final void dragEntered(DragEventHolder dragEvent) {
		DragAndDropNode node = pendingChild;
		if (node == null) {
			node = this.activeChild;
			if (node != null) {
				node.dragEntered(dragEvent);
			}
		} else {
			node.dragEntered(dragEvent);
		}
	}

	public final void dragExited(DragEventHolder dragEvent) {
		DragAndDropNode pendingChild = this.pendingChild;
		if (pendingChild != null) {
			pendingChild.dragExited(dragEvent);
		}
		DragAndDropNode activeChild = this.activeChild;
		if (activeChild != null) {
			activeChild.dragExited(dragEvent);
		}
		// Only activeChild is cleared, so the next location change has no old target and searches
		// again.
		this.activeChild = null;
	}

	public final void dragLocationChanged(DragEventHolder dragEvent) {
		DragAndDropNode oldTarget = this.activeChild;
		DragAndDropNode newTarget = null;
		// Keep the current target while the event is still over it, otherwise search the subtree
		if (oldTarget != null && Hit.isHit(
				oldTarget, Geometry.toOffset(dragEvent))) {
			newTarget = oldTarget;
		} else if (node.isAttached) {
			ObjectRef found = new ObjectRef();
			NodeTraversal.
					traverseDescendants(this, new DragTargetSearch(found, this, dragEvent));
			newTarget = (DragAndDropNode) found.value;
		}

		// A target has appeared: it gets entered and a first location, and pendingChild is told
		// the drag left it.
		if (newTarget != null && oldTarget == null) {
			newTarget.dragEntered(dragEvent);
			newTarget.dragLocationChanged(dragEvent);
			DragAndDropNode pendingChild = this.pendingChild;
			if (pendingChild != null) {
				pendingChild.dragExited(dragEvent);
			}
		} else if (newTarget == null && oldTarget != null) {
			DragAndDropNode pendingChild = this.pendingChild;
			if (pendingChild != null) {
				pendingChild.dragEntered(dragEvent);
				pendingChild.dragLocationChanged(dragEvent);
			}
			oldTarget.dragExited(dragEvent);
		} else if (!Intrinsics.areEqual(newTarget, oldTarget)) {
			if (newTarget != null) {
				newTarget.dragEntered(dragEvent);
				newTarget.dragLocationChanged(dragEvent);
			}
			if (oldTarget != null) {
				oldTarget.dragExited(dragEvent);
			}
		} else if (newTarget != null) {
			newTarget.dragLocationChanged(dragEvent);
		} else {
			DragAndDropNode pendingChild = this.pendingChild;
			if (pendingChild != null) {
				pendingChild.dragLocationChanged(dragEvent);
			}
		}
		this.activeChild = newTarget;
	}

	public final void dragEnded(DragEventHolder dragEvent) {
		DragAndDropNode node = pendingChild;
		if (node == null) {
			node = activeChild;
			if (node != null) {
				node.dragEnded(dragEvent);
			}
		} else {
			node.dragEnded(dragEvent);
		}
	}

	@Override
	public final Object getTraversalKey() {
		return TraversalKey.Default;
	}

	@Override
	public final void setLastEventTime(long time) {
		lastEventTime = time;
	}
}
