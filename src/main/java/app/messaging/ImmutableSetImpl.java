/*
 * Represents an immutable set as a PersistentHashMap together with its first and last elements.
 * Membership is a key lookup on the map, and iteration starts a SetIteratorBase at first. The
 * fields are public and assigned after the no-argument constructor runs, both by the static
 * initialiser and by LinkedSet.snapshot. An instance is therefore usable only once map, first and
 * last are set.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Default immutable set backed by a persistent trie.
 *
 * <p>Equality: when the other collection is another ImmutableSetImpl
 * or LinkedSet, the tries are compared structurally; otherwise we fall back
 * to the super element-wise comparison.
 */
public final class ImmutableSetImpl<E> extends PersistentSetBase<E> implements Collection, KMappedMarker, ImmutableSet {

    public static final ImmutableSetImpl EMPTY;

    /** Iteration-order cursor. */
    public Object first;

    public Object last;

    /** The underlying trie. */
    public PersistentHashMap map;

    @Override
    public boolean contains(Object arg) {
        return map.containsKey(arg);
    }

    @Override
    public boolean equals(Object arg) {
        if (arg == this) return true;
        if (!(arg instanceof java.util.Set)) return false;
        int ourSize = size();
        java.util.Set<?> theirSet = (java.util.Set<?>) arg;
        // Different sizes end the check early; for example, a 3-element set against a 4-element
        // set returns false without touching either trie.
        if (ourSize != theirSet.size()) return false;
        HashTreeNode ourRoot;
        HashTreeNode theirRoot;
        // Fast paths for our sibling collections.
        if (theirSet instanceof ImmutableSetImpl) {
            ourRoot = map.root;
            theirRoot = ((ImmutableSetImpl<?>) arg).map.root;
            // Each sibling type gets its own comparator from LambdaDispatcher11, which equalsNode
            // applies against the other root.
            return ourRoot.equalsNode(LambdaDispatcher11.create(73), theirRoot);
        }
        if (theirSet instanceof LinkedSet) {
            ourRoot = map.root;
            theirRoot = ((LinkedSet<?>) arg).nodeMap.root;
            return ourRoot.equalsNode(LambdaDispatcher11.create(74), theirRoot);
        }
        return super.equals(arg);
    }

    @Override
    public Iterator iterator() {
        Object cursor = this.first;
        PersistentHashMap source = map;
        Preconditions2.requireNotNull(source);
        SetIteratorBase iter = new SetIteratorBase();
        iter.first = cursor;
        iter.keys = source;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iter;
    }

    public ImmutableSetImpl() {
        super(0);
    }

    static {
        // Both ends hold NullValue.INSTANCE, the same no-neighbour mark LinkedSet uses.
        EMPTY = new ImmutableSetImpl();
        EMPTY.map = PersistentHashMap.EMPTY;
        EMPTY.first = NullValue.INSTANCE;
        EMPTY.last = NullValue.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

}
