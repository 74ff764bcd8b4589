/*
 * A map that callers fill and then build: build() hands the same map on read-only, and any change
 * after that throws. Iteration keeps the order of insertion.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryParams<K, V> extends LinkedHashMap<K, V> {
    /** The empty map, already built. */
    public static final QueryParams sentinel = new QueryParams().build();

    private boolean readOnly;

    public QueryParams() {
    }

    /** Ends the filling: the map is read-only from now on. */
    public QueryParams<K, V> build() {
        ensureMutable();
        readOnly = true;
        return this;
    }

    public void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException("the map is built and read-only");
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
