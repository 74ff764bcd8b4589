/*
 * Stand-in for the maker's UI component framework (not available): a value per key (such as an
 * edge of a node), the last put winning; two maps are equal when they hold the same values.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMap<K> {
    private final Map<K, Float> values = new LinkedHashMap<>();

    public void put(K key, float value) {
        values.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueMap && ((ValueMap<?>) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
