/*
 * Receives platform drag events for a view and routes them into a tree of DragAndDropNode objects
 * under one root. Drag start walks the tree with DragTraversal. Drag end walks it with
 * DragEndTraversal and then empties dragTargets. Location, drop, entered and exited go straight to
 * the root, which forwards them to its children. Only start and drop can return true.
 */
package dragdrop;

import actions.DragEndTraversal;

import events.DragEventHolder;

import collection.ObjectSet;
import collection.ObjectSetIterator;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

import jvm.BooleanRef;

import nodes.NodeTraversal;
import nodes.TraversalResult;

public final class DragAndDropListener implements View.OnDragListener, DragAndDropManager {
	public final DragAndDropNode rootNode;
	public final ObjectSet dragTargets;
	public final AndroidDragAndDropManager$modifier$1 dragListenerModifier;

	public DragAndDropListener() {
		DragAndDropNode node = new DragAndDropNode();
		node.lastEventTime = 0L;
		rootNode = node;
		dragTargets = new ObjectSet();
		dragListenerModifier = new AndroidDragAndDropManager$modifier$1(this);
	}

	@Override
	public final boolean onDrag(View view, DragEvent dragEvent) {
		// Each call wraps the raw event once and hands the same holder to every node it reaches.
		DragEventHolder dragEventModel = new DragEventHolder(18, dragEvent);
		boolean result = false;
		switch (dragEvent.getAction()) {
			// 1 is DragEvent.ACTION_DRAG_STARTED; the traversal visits the root first and descends
			// only if the root asks to continue.
			case 1:
				BooleanRef isInterestedInDrag = new BooleanRef();
				DragTraversal traversal = new DragTraversal(dragEventModel, rootNode, isInterestedInDrag);
				if (traversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
					NodeTraversal.traverseDescendants(rootNode, traversal);
				}
				result = isInterestedInDrag.value;
				ObjectSet dragTargetsAtStartOfSession = dragTargets;
				dragTargetsAtStartOfSession.getClass();
				ObjectSetIterator iterator =
						new ObjectSetIterator(dragTargets);
				while (iterator.hasNext()) {
					DragAndDropNode it = (DragAndDropNode) iterator.next();
					it.dragEnded(dragEventModel);
				}
				break;
			case 2:
				rootNode.dragLocationChanged(dragEventModel);
				break;
			case 3:
				result = rootNode.dispatchDrop(dragEventModel);
				break;
			case 4:
				DragEndTraversal dragEndTraversal = new DragEndTraversal(4, dragEventModel);
				if (dragEndTraversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
					NodeTraversal.traverseDescendants(rootNode, dragEndTraversal);
				}
				// Emptied after the end traversal, so the next session starts with no targets.
				dragTargets.clear();
				break;
			case 5:
				rootNode.dragEntered(dragEventModel);
				break;
			case 6:
				rootNode.dragExited(dragEventModel);
				break;
		}
		return result;
	}
}
