/*
 * Holds an immutable ordered set as a PersistentMapData plus its first and last elements.
 * Membership is a key lookup, and iteration hands first and the map to an ImmutableSetIterator.
 * EMPTY pairs PersistentMapData.EMPTY with EndOfChain.INSTANCE at both ends.
 */
package app.messaging;

import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Immutable ordered set over a {@link PersistentMapData}, iterated from
 * {@link #first}. {@link #EMPTY} is the shared empty instance.
 */
public final class EmptyImmutableSet2<E> extends PersistentSetBase<E> implements SortedSetMarker<E> {

    public static final EmptyImmutableSet2 EMPTY;

    public final Object first;

    public final Object last;

    public final PersistentMapData map;

    public EmptyImmutableSet2(PersistentMapData map, Object first, Object last) {
        super(0);
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        PersistentMapData m = map;
        return m.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        Object first = this.first;
        PersistentMapData sink = map;
        ImmutableSetIterator iter = new ImmutableSetIterator();
        iter.first = first;
        iter.map = sink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iter;
    }

    static {
        // Built once during class initialisation and shared from then on. All three fields are
        // final, so they cannot be reassigned afterwards.
        EMPTY = new EmptyImmutableSet2<>(PersistentMapData.EMPTY, kotlinx.collections.immutable.internal.EndOfChain.INSTANCE, kotlinx.collections.immutable.internal.EndOfChain.INSTANCE);
    }
}
