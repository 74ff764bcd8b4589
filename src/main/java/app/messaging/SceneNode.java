/*
 * Propagates pointer-input passes through a tree of nodes: plain nodes only forward each call to
 * their children, while InputNode instances also run their own handlers. For an InputNode, each
 * pass visits the head modifier node and, through DelegateHolderNode links, the delegates whose
 * kindSet has bit 16 set, calling cancelInput or handleEvent on every InputHandlerNode it reaches.
 * dispatchDraw needs pointerEvent and coordinates to be set and acts only while changes is
 * non-empty. dispatchEnd then runs the PointerEventPass.Final pass, prunes children with empty pointer-id sets,
 * clears changes and nulls coordinates, so both must be filled again before the next draw.
 */
package app.messaging;
import androidx.compose.ui.input.pointer.PointerEventPass;

public class SceneNode {
    /**
     * Child nodes in insertion order. Every traversal casts the entries to SceneNode and
     * pruneEmpty casts them to InputNode, so children are expected to be InputNode instances.
     */
    public final RequestQueueEntries children;
    public final HitNodeList tracker;

    public SceneNode() {
        this.children = new RequestQueueEntries(new InputNode[16], 0);
        this.tracker = new HitNodeList(10);
    }

    /**
     * Cancels input depth-first: children are cancelled before this node's own handlers, and a
     * node that is not an InputNode only forwards the call.
     */
    public void dispatchStart() {
        if (this instanceof InputNode) {
            InputNode node = (InputNode) this;
            Object[] elements = node.children.items;
            int size = node.children.size;
            for (int i = 0; i < size; i++) {
                ((SceneNode) elements[i]).dispatchStart();
            }

            // Walk the modifier chain, descending into delegating nodes.
            Node2 nextNode = node.modifierNode;
            // Created lazily, only when some DelegateHolderNode has two or more qualifying
            // delegates; it holds the nodes still to be visited.
            RequestQueueEntries queue = null;
            while (nextNode != null) {
                if (nextNode instanceof InputHandlerNode) {
                    ((InputHandlerNode) nextNode).cancelInput();
                } else if ((nextNode.kindSet & 16) != 0 && (nextNode instanceof DelegateHolderNode)) {
                    // Counts the delegates whose kindSet has bit 16 set. With exactly one, say A,
                    // the walk continues straight into A and queue is not touched. With two, A
                    // then C, A is moved from nextNode into queue and C follows it, so both are
                    // visited through popOrNull. With none, the walk moves on to whatever is
                    // already queued.
                    Node2 delegate = ((DelegateHolderNode) nextNode).delegate;
                    int count = 0;
                    while (delegate != null) {
                        if ((delegate.kindSet & 16) != 0) {
                            count++;
                            if (count == 1) {
                                nextNode = delegate;
                            } else {
                                if (queue == null) {
                                    queue = new RequestQueueEntries(new Node2[16], 0);
                                }
                                if (nextNode != null) {
                                    queue.add(nextNode);
                                    nextNode = null;
                                }
                                queue.add(delegate);
                            }
                        }
                        delegate = delegate.next;
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                // Reached after a handler node, or after a holder with zero or several qualifying
                // delegates; the walk ends when popOrNull yields null.
                nextNode = NodeQueues.popOrNull(queue);
            }
        } else {
            Object[] elements = this.children.items;
            int size = this.children.size;
            for (int i = 0; i < size; i++) {
                ((SceneNode) elements[i]).dispatchStart();
            }
        }
    }

    /**
     * Drops the pointer id from every InputNode in the subtree that tracker does not contain.
     * Nodes still present in tracker keep the id in both pointerIds and changes.
     */
    public void dispatchRemove(HitNodeList tracker, long id) {
        if (this instanceof InputNode) {
            InputNode inputNode = (InputNode) this;
            PointerIdSet set = inputNode.pointerIds;
            int setSize = set.size;
            for (int i = 0; i < setSize; i++) {
                // The scan stops at the first match whether or not the id is removed, so setSize,
                // read before the removal, is never used again.
                if (set.ids[i] == id) {
                    // Only drop the id when this node was not hit again.
                    if (tracker.indexOf(inputNode) < 0) {
                        set.remove(id);
                        inputNode.changes.remove(id);
                    }
                    break;
                }
            }

            // Children are visited after this node, with the same tracker and id.
            Object[] childrenArr = inputNode.children.items;
            int childrenSize = inputNode.children.size;
            for (int i = 0; i < childrenSize; i++) {
                ((SceneNode) childrenArr[i]).dispatchRemove(tracker, id);
            }
        } else {
            Object[] childrenArr = this.children.items;
            int childrenSize = this.children.size;
            for (int i = 0; i < childrenSize; i++) {
                ((SceneNode) childrenArr[i]).dispatchRemove(tracker, id);
            }
        }
    }

    public void pruneEmpty(PointerDispatch dispatch) {
        RequestQueueEntries children = this.children;
        int index = children.size;
        // Walks from the last index down to 0 so that removeAt only shifts entries already
        // visited. With size 3 the body sees indexes 2, 1 and 0; with size 0 it never runs.
        while (-1 < --index) {
            // Each child must be an InputNode, or this cast throws ClassCastException.
            PointerIdSet pointerSet = ((InputNode) children.items[index]).pointerIds;
            if (pointerSet.size == 0) {
                children.removeAt(index);
            }
        }
    }

    /**
     * Returns true when any child returned true. The child call is the left operand of &&, so
     * every child is updated even after an earlier child returned true.
     */
    public boolean dispatchUpdate(PageVisibility visibility, PointerDispatch dispatch, VectorMath vectorMath, boolean flag) {
        Object[] elements = this.children.items;
        int size = this.children.size;
        boolean result = false;
        for (int i = 0; i < size; i++) {
            if (!((SceneNode) elements[i]).dispatchUpdate(visibility, dispatch, vectorMath, flag) && !result) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * For an InputNode, returns true only when changes is non-empty and the head modifier node is
     * attached, and it ignores the visibility and vectorMath arguments in favour of its own
     * changes and coordinates. Other nodes return true if any child did, and they visit all
     * children.
     */
    public boolean dispatchDraw(PageVisibility visibility, PointerDispatch dispatch, VectorMath vectorMath, boolean flag) {
        boolean result = false;
        if (this instanceof InputNode) {
            InputNode inputNode = (InputNode) this;
            PageVisibility changes = inputNode.changes;
            // With no pending changes there is nothing to deliver, so the node reports false and
            // its children are not visited.
            if (!CollectionFactory.isZero(changes.count())) {
                Node2 head = inputNode.modifierNode;
                if (head.attached) {
                    PointerInputEventList event = inputNode.pointerEvent;
                    Preconditions2.checkNotNull(event);
                    VectorMath size = inputNode.coordinates;
                    Preconditions2.checkNotNull(size);
                    // This value is passed unchanged as the last argument of every handleEvent
                    // call in both passes.
                    long arg = size.getLengthBits();
                    Node2 current = head;
                    RequestQueueEntries queue = null;
                    // The first pass (PointerEventPass.Initial) runs on this node before any child sees the
                    // event; the delegate walk works as in dispatchStart.
                    while (current != null) {
                        if (current instanceof InputHandlerNode) {
                            ((InputHandlerNode) current).handleEvent(event, PointerEventPass.Initial, arg);
                        } else if ((current.kindSet & 16) != 0 && (current instanceof DelegateHolderNode)) {
                            Node2 delegate = ((DelegateHolderNode) current).delegate;
                            int count = 0;
                            while (delegate != null) {
                                if ((delegate.kindSet & 16) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (queue == null) {
                                            queue = new RequestQueueEntries(new Node2[16], 0);
                                        }
                                        if (current != null) {
                                            queue.add(current);
                                            current = null;
                                        }
                                        queue.add(delegate);
                                    }
                                }
                                delegate = delegate.next;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeQueues.popOrNull(queue);
                    }

                    // attached is read again after each pass because handler code has run in
                    // between. When it is false the later steps are skipped, but the method still
                    // returns true.
                    if (head.attached) {
                        Object[] elements = inputNode.children.items;
                        int size2 = inputNode.children.size;
                        for (int i = 0; i < size2; i++) {
                            SceneNode node = (SceneNode) elements[i];
                            // Children get this node's changes as their visibility and its
                            // coordinates as their vectorMath; coordinates is re-read and checked
                            // for each child.
                            VectorMath calSize = inputNode.coordinates;
                            Preconditions2.checkNotNull(calSize);
                            node.dispatchDraw(changes, dispatch, calSize, flag);
                        }
                    }

                    // The second pass (PointerEventPass.Main) runs after all children, so the handlers see the
                    // event both before and after the subtree does.
                    if (head.attached) {
                        Node2 current2 = head;
                        RequestQueueEntries queue2 = null;
                        // head is non-null here because its attached field was just read, so this
                        // loop tests for the end only after popping.
                        while (true) {
                            if (current2 instanceof InputHandlerNode) {
                                ((InputHandlerNode) current2).handleEvent(event, PointerEventPass.Main, arg);
                            } else if ((current2.kindSet & 16) != 0 && (current2 instanceof DelegateHolderNode)) {
                                Node2 delegate = ((DelegateHolderNode) current2).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 16) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current2 = delegate;
                                        } else {
                                            if (queue2 == null) {
                                                queue2 = new RequestQueueEntries(new Node2[16], 0);
                                            }
                                            if (current2 != null) {
                                                queue2.add(current2);
                                                current2 = null;
                                            }
                                            queue2.add(delegate);
                                        }
                                    }
                                    delegate = delegate.next;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            Node2 tail = NodeQueues.popOrNull(queue2);
                            if (tail != null) {
                                current2 = tail;
                                continue;
                            }
                            break;
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        Object[] elements2 = this.children.items;
        int size3 = this.children.size;
        for (int i = 0; i < size3; i++) {
            if (!((SceneNode) elements2[i]).dispatchDraw(visibility, dispatch, vectorMath, flag) && !result) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Runs the PointerEventPass.Final pass and ends the children, then resets per-pass state. An InputNode
     * returns true only when it had changes and its head was attached, and only in that case are
     * its children ended, though they are still pruned. Other nodes return true if any child did.
     */
    public boolean dispatchEnd(PointerDispatch dispatch) {
        boolean result;
        if (this instanceof InputNode) {
            InputNode inputNode = (InputNode) this;
            boolean isEmpty = CollectionFactory.isZero(inputNode.changes.count());
            result = false;
            if (!isEmpty) {
                Node2 head = inputNode.modifierNode;
                if (head.attached) {
                    PointerInputEventList event = inputNode.pointerEvent;
                    Preconditions2.checkNotNull(event);
                    VectorMath size = inputNode.coordinates;
                    Preconditions2.checkNotNull(size);
                    long arg = size.getLengthBits();
                    Node2 current = head;
                    RequestQueueEntries queue = null;
                    while (current != null) {
                        if (current instanceof InputHandlerNode) {
                            ((InputHandlerNode) current).handleEvent(event, PointerEventPass.Final, arg);
                        } else if ((current.kindSet & 16) != 0 && (current instanceof DelegateHolderNode)) {
                            Node2 delegate = ((DelegateHolderNode) current).delegate;
                            int count = 0;
                            while (delegate != null) {
                                if ((delegate.kindSet & 16) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (queue == null) {
                                            queue = new RequestQueueEntries(new Node2[16], 0);
                                        }
                                        if (current != null) {
                                            queue.add(current);
                                            current = null;
                                        }
                                        queue.add(delegate);
                                    }
                                }
                                delegate = delegate.next;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeQueues.popOrNull(queue);
                    }

                    if (head.attached) {
                        Object[] elements = inputNode.children.items;
                        int size2 = inputNode.children.size;
                        for (int i = 0; i < size2; i++) {
                            ((SceneNode) elements[i]).dispatchEnd(dispatch);
                        }
                    }
                    result = true;
                }
            }

            // Runs even when there were no changes. Empty children are pruned, changes is cleared
            // and coordinates is nulled, so the next dispatchDraw needs coordinates set again or
            // checkNotNull fails.
            inputNode.pruneEmpty(dispatch);
            inputNode.changes.clear();
            inputNode.coordinates = null;
            return result;
        }

        Object[] elements2 = this.children.items;
        int size3 = this.children.size;
        boolean result2 = false;
        for (int i = 0; i < size3; i++) {
            // Each child is ended before the OR is applied, so no child is skipped.
            if (!((SceneNode) elements2[i]).dispatchEnd(dispatch) && !result2) {
                result2 = false;
            } else {
                result2 = true;
            }
        }
        // Pruning runs after every child has ended, so removals never shift entries that the loop
        // above still had to visit.
        pruneEmpty(dispatch);
        return result2;
    }
}
