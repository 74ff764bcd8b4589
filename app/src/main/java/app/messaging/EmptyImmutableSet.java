/*
 * Provides one shared empty, read-only Set that also deserializes back to that same shared
 * instance. Queries answer as an empty set would, and iteration uses the shared empty iterator.
 * Every mutator throws the exception built by StringFormatter3.unsupportedOperation, even when the
 * call would change nothing, such as removing from or clearing an already empty set.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class EmptyImmutableSet implements Set, Serializable, KMappedMarker {
    public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet(0);
    public static final long serialVersionUID = 3406603774387020532L;

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public EmptyImmutableSet() {}

    /**
     * Serialization calls this after reading, so a deserialized copy is swapped for EMPTY and
     * identity comparisons with it still hold.
     */
    private final Object readResolve() {
        return EMPTY;
    }

    @Override
    public boolean add(Object obj) {
        throw StringFormatter3.unsupportedOperation();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw StringFormatter3.unsupportedOperation();
    }

    @Override
    public void clear() {
        throw StringFormatter3.unsupportedOperation();
    }

    @Override
    public final boolean contains(Object obj) {
        return false;
    }

    /**
     * An empty set contains all elements only of an empty collection, so the result is true
     * exactly when the argument is empty. For example, an empty list gives true and a one-element
     * list gives false.
     */
    @Override
    public boolean containsAll(Collection collection) {
        Preconditions2.checkArgumentNotNull(collection);
        return collection.isEmpty();
    }

    /**
     * Equal to any empty Set whatever its class, as the Set contract asks; the hash of 0 below is
     * what that contract gives for no elements.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Set) && ((Set) obj).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public boolean remove(Object obj) {
        throw StringFormatter3.unsupportedOperation();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw StringFormatter3.unsupportedOperation();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw StringFormatter3.unsupportedOperation();
    }

    @Override
    public final int size() {
        return 0;
    }

    /**
     * The argument is checked for null before the helper fills or sizes the array from this set's
     * zero elements.
     */
    @Override
    public Object[] toArray(Object[] objArr) {
        Preconditions2.checkArgumentNotNull(objArr);
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public String toString() {
        return "[]";
    }

    public EmptyImmutableSet(int i) {}
}
