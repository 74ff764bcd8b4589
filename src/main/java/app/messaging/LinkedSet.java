/*
 * Keeps a mutable, insertion-ordered set as a KeyIterable that maps each element to a LinkedNode,
 * with first and last naming the two ends of the chain. Add appends after last and rewires the old
 * tail's node. Remove unlinks a node and patches its neighbours or the cached ends. Snapshot turns
 * the current storage into an ImmutableSetImpl, reusing the previous one while the persistent map
 * is the same object. This code never writes to a node after storing it: linkNodes always stores a
 * new LinkedNode in its place.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * An insertion-ordered mutable set. Each element is stored in a node map as
 * the key of a {@link LinkedNode} carrying its previous and next elements;
 * {@link NullValue#INSTANCE} marks "no neighbour".
 */
public final class LinkedSet<E> extends EntrySetBase<E> implements SetMarker<E> {

    /** Last-returned snapshot set, reused when structurally unchanged. */
    public ImmutableSetImpl snapshotMap;

    /** Cached head-element pointer. */
    public Object first;

    /** Cached tail-element pointer. */
    public Object last;

    /** Node storage, keyed by element. */
    public final KeyIterable nodeMap;

    /**
     * Starts from an existing snapshot by copying its ends and building the node storage over the
     * snapshot's persistent map. The snapshot is kept, so an unmodified set can return that same
     * snapshot.
     */
    public LinkedSet(ImmutableSetImpl snapshot) {
        this.snapshotMap = snapshot;
        this.first = snapshot.first;
        this.last = snapshot.last;
        this.nodeMap = new KeyIterable<>(snapshot.map);
    }

    /** Stores a fresh {@link LinkedNode} with the given neighbours under {@code current}. */
    public static void linkNodes(Object prev, Object next, Object current, AbstractMap map) {
        LinkedNode node = new LinkedNode(0);
        node.prev = prev;
        node.next = next;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(current, node);
    }

    @Override
    public int getSize() {
        return nodeMap.size();
    }

    @Override
    public ImmutableSetImpl snapshot() {
        PersistentHashMap map = nodeMap.persistentMap();
        ImmutableSetImpl current = snapshotMap;

        // Reuse is decided by object identity of the persistent map, not equality. If no edit has
        // produced a new map since the last call, the previous snapshot is returned; otherwise a
        // new ImmutableSetImpl captures the current ends and map.
        if (map != current.map) {
            Object f = first;
            Object l = last;
            current = new ImmutableSetImpl<>();
            current.first = f;
            current.last = l;
            current.map = map;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Stored so the next call compares against this snapshot's map.
        snapshotMap = current;

        return current;
    }

    @Override
    public boolean add(Object newElement) {
        KeyIterable nodes = nodeMap;
        // A duplicate leaves the order untouched and returns false.
        if (nodes.containsKey(newElement)) {
            return false;
        }

        // The first element becomes both ends, and its node is a fresh LinkedNode with whatever
        // defaults that constructor sets.
        if (isEmpty()) {
            first = newElement;
            last = newElement;

            LinkedNode node = new LinkedNode();
            nodes.put(newElement, node);
            return true;
        }

        // The old tail's node supplies its own prev so the rewritten node keeps its backward link.
        // Example: adding c to a, b stores b as (a, c) and c as (b, NullValue), then moves last to
        // c.
        Object tail = nodes.get(last);
        Preconditions2.checkValueNotNull(tail);
        LinkedNode tailNode = (LinkedNode) tail;

        // Link current tail's next pointer to the new element.
        linkNodes(tailNode.prev, newElement, last, nodes);
        // The new element follows the old tail and has no successor.
        linkNodes(last, NullValue.INSTANCE, newElement, nodes);
        last = newElement;
        return true;
    }

    @Override
    public void clear() {
        nodeMap.clear();
        // Both ends are reset to NullValue.INSTANCE, the mark that remove tests for.
        last = NullValue.INSTANCE;
        first = NullValue.INSTANCE;
    }

    @Override
    public boolean contains(Object candidate) {
        return nodeMap.containsKey(candidate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object candidate) {
        if (candidate == this) return true;
        if (!(candidate instanceof java.util.Set)) return false;
        // Sizes are compared first, so the structural check only runs on sets of equal size.
        if (size() != ((java.util.Set<?>) candidate).size()) return false;

        HashTreeNode ourRoot;
        HashTreeNode theirRoot;
        // Fast paths for our sibling collections.
        if (candidate instanceof ImmutableSetImpl) {
            // Against an ImmutableSetImpl or another LinkedSet, the two trie roots are compared
            // directly with equalsNode, each case with its own comparator. Any other Set uses the
            // inherited element-wise check.
            ourRoot = nodeMap.root;
            theirRoot = ((ImmutableSetImpl) candidate).map.root;
            return ourRoot.equalsNode(LambdaDispatcher11.create(75), theirRoot);
        }
        if (candidate instanceof LinkedSet) {
            ourRoot = nodeMap.root;
            theirRoot = ((LinkedSet) candidate).nodeMap.root;
            return ourRoot.equalsNode(LambdaDispatcher11.create(76), theirRoot);
        }
        return super.equals(candidate);
    }

    @Override
    public Iterator iterator() {
        Object head = first;
        KeyIterable nodeStorage = nodeMap;
        Preconditions2.requireNotNull(nodeStorage);

        // The iterator starts at first and follows neighbour links through the node storage. It
        // also keeps this set as owner, along with the storage's current inner map.
        LinkedSetIterator iter = new LinkedSetIterator();
        ((SetIteratorBase) iter).first = head;
        ((SetIteratorBase) iter).keys = nodeStorage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        iter.owner = this;
        iter.map = nodeStorage.map;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return iter;
    }

    @Override
    public boolean remove(Object candidate) {
        KeyIterable nodes = nodeMap;
        // The node removed from storage is what gets unlinked. A null result is taken to mean the
        // element was absent, so nothing else changes.
        LinkedNode removed = (LinkedNode) nodes.remove(candidate);
        if (removed == null) {
            return false;
        }

        // With a predecessor, that node is rewritten to skip the removed element. Without one, the
        // removed element was the head, so first moves to its successor.
        if (removed.prev != NullValue.INSTANCE) {
            Object prev = nodes.get(removed.prev);
            Preconditions2.checkValueNotNull(prev);
            LinkedNode prevNode = (LinkedNode) prev;
            // Point prev's next pointer past the removed element.
            linkNodes(prevNode.prev, removed.next, removed.prev, nodes);
        } else {
            first = removed.next;
        }

        // The successor is handled the same way: its node takes the removed element's prev, or
        // last moves back when the tail was removed. Example: removing b from a, b, c stores a as
        // (a.prev, c) and c as (a, c.next).
        if (removed.next != NullValue.INSTANCE) {
            Object next = nodes.get(removed.next);
            Preconditions2.checkValueNotNull(next);
            LinkedNode nextNode = (LinkedNode) next;
            linkNodes(removed.prev, nextNode.next, removed.next, nodes);
        } else {
            last = removed.prev;
        }

        return true;
    }
}
