/*
 * Read-only map that forwards every query, including equals, hashCode and toString, to a delegate
 * map. Every mutating method (put, putAll, both removes and clear) throws the shared read-only
 * error. The delegate is a public field assigned from outside and must be set before any read.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ReadOnlyMap<K, V> implements Map, KMappedMarker {
    /**
     * A null delegate makes every query throw NullPointerException.
     */
    public Map delegate;
    /**
     * Not read by any method of this class.
     */
    public Function1 defaultValueFunc;

    @Override
    public boolean remove(Object key, Object value) {
        throw CollectionErrors.readOnlyOperation();
    }

    @Override
    public void clear() {
        throw CollectionErrors.readOnlyOperation();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override
    public final java.util.Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hash follow the delegate, so the wrapper equals any map holding the same
        // entries.
        return this.delegate.equals(object);
    }

    @Override
    public Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final java.util.Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public Object put(Object key, Object value) {
        // Fails whatever the key or value, null included.
        throw CollectionErrors.readOnlyOperation();
    }

    @Override
    public void putAll(Map map) {
        throw CollectionErrors.readOnlyOperation();
    }

    @Override
    public Object remove(Object key) {
        throw CollectionErrors.readOnlyOperation();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
