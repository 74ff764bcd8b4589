/*
 * Two shared, initially empty EnumMaps keyed by SurfaceKind; both are mutable and iterate in enum
 * order.
 */
package app.messaging;

import java.util.EnumMap;
import java.util.Map;

public abstract class SurfaceKindMaps {
    public static final Map valuesByType = new EnumMap<>(SurfaceKind.class);
    public static final Map keysByType = new EnumMap<>(SurfaceKind.class);
}
