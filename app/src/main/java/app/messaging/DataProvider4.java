/*
 * The data a thread-settings or inbox surface is built from: its items, and values looked up by
 * key or, with a null key, by their class (getData/getState), or by a name (getAttribute). DEFAULT
 * holds nothing.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataProvider4 {
    public static final DataProvider4 DEFAULT = new DataProvider4(Collections.emptyList(), Collections.emptyMap());

    public final List items;
    private final Map<Object, Object> values;

    public DataProvider4(List items, Map<Object, Object> values) {
        this.items = items;
        this.values = values;
    }

    public <T> T getData(Object key, Class<T> type) {
        return type.cast(values.get(key != null ? key : type));
    }

    public <T> T getState(Object key, Class<T> type) {
        return getData(key, type);
    }

    public Object getAttribute(String name, Object fallback) {
        Object value = values.get(name);
        return value != null ? value : fallback;
    }
}
