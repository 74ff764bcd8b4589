package app.messaging;

import com.facebook.pando.NodeStoreJNI;

import java.util.concurrent.ConcurrentMap;

/**
 * One node of a node store: the store, the node's key in it, and the cache of the node's fields
 * that have been read, each under its name and the ordinal of its field type. The cache is a
 * lazy of a concurrent map, made on the first field read.
 */
public final class NodeStoreHolder {
    public NodeStoreJNI store;
    public long key;
    public LazyValue4 cache;

    /** The cached value of the field, or null when it has not been read. */
    public Object find(String fieldName, int fieldTypeIndex) {
        return fields().get(slot(fieldName, fieldTypeIndex));
    }

    /**
     * Caches the field's value unless another read cached it first, and returns the value that
     * stays cached, so that every reader gets the same one.
     */
    public Object put(Object value, String fieldName, int fieldTypeIndex) {
        Object previous = fields().putIfAbsent(slot(fieldName, fieldTypeIndex), value);
        return previous != null ? previous : value;
    }

    @SuppressWarnings("unchecked")
    private ConcurrentMap<String, Object> fields() {
        return (ConcurrentMap<String, Object>) cache.getValue();
    }

    private static String slot(String fieldName, int fieldTypeIndex) {
        return fieldTypeIndex + ":" + fieldName;
    }
}
