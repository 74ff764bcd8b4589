/*
 * Indexes every WireFormat value by its wireInt.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public abstract class WireIntMap {
    public static final Map wireIntMap;

    static {
        List values = WireFormat.values;
        // The new map is built by CoroutineErrors.newMap from a copy of the values list.
        AbstractMap map = CoroutineErrors.newMap
                (
                        ListCopier2.copyOf(values));
        for (Object next : values) {
            // put replaces earlier entries, so with a duplicate wireInt the later WireFormat wins.
            map.put(((WireFormat) next).wireInt, next);
        }
        wireIntMap = map;
    }
}
