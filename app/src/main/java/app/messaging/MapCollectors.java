package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Small steps of compiled data classes and collection loops: null checks of constructor arguments,
 * a toString's last field, and a mapNotNull step through a map.
 */
public final class MapCollectors {
    private MapCollectors() {}

    /** Throws NullPointerException when any of the values is null. */
    public static void checkAllNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
    }

    public static String formatWithParen(String prefix, Object value) {
        return prefix + value + ')';
    }

    /** Looks the iterator's next key up in the map and adds the value, when there is one. */
    public static void addMapped(ArrayList result, Map map, Iterator keys) {
        Object value = map.get(keys.next());
        if (value != null) {
            result.add(value);
        }
    }
}
