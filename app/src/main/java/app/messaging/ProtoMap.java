/*
 * What a map field of a protobuf-lite message holds (protobuf's MapFieldLite): a map kept in
 * insertion order that changes only while its message is built; EMPTY is the immutable empty map
 * that such a field starts with. EntryMetadata tells the kinds of its keys and values.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoMap<K, V> extends LinkedHashMap<K, V> {
    public static final ProtoMap EMPTY = new ProtoMap();

    static {
        EMPTY.makeImmutable();
    }

    private boolean isMutable = true;

    public boolean isMutable() {
        return isMutable;
    }

    public void makeImmutable() {
        isMutable = false;
    }

    /** A mutable copy of this map, for a builder or a parser to change. */
    public ProtoMap<K, V> mutableCopy() {
        ProtoMap<K, V> copy = new ProtoMap<>();
        copy.putAll(this);
        return copy;
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException("The map of a built message cannot change");
        }
    }

    @Override
    public V put(K key, V value) {
        ensureIsMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureIsMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureIsMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
