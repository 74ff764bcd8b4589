package app.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps objects that can't be written into a Bundle in this process, under an int handle that
 * can. A handle reads back while the entry lives; an unknown handle, a released one, or an entry
 * of another type reads as null.
 */
public final class ParcelableRegistry {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, Object> entries = new ConcurrentHashMap<>();

    private ParcelableRegistry() {
    }

    public static int register(Object value) {
        int id = nextId.getAndIncrement();
        entries.put(id, value);
        return id;
    }

    public static Object resolve(Class type, Integer id) {
        if (id == null) {
            return null;
        }
        Object value = entries.get(id);
        return type.isInstance(value) ? value : null;
    }

    public static void release(int id) {
        entries.remove(id);
    }
}
