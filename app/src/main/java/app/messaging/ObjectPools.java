/*
 * Holds a registry map and a four-slot PoolSlot array, both shared through static fields.
 */
package app.messaging;

import java.util.Map;

public abstract class ObjectPools {
    public static final Map poolRegistry;
    public static final PoolSlot[] poolSlots;

    static {
        Map registry = CoroutineUtils.newMap();
        poolRegistry = registry;
        // A new reference array starts with every slot null until something fills it.
        poolSlots = new PoolSlot[4];
    }
}
