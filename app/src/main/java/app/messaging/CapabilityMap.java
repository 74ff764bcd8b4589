/*
 * The capabilities (states) that a host hands its components, kept under their keys (an EnumMap,
 * as EnumMapFactory builds it); a component finds one by its class (PillState, GroupState, ...),
 * or null when the host holds none of that class.
 */
package app.messaging;

import java.util.Map;

public final class CapabilityMap {
    public final Map entries;

    public CapabilityMap(Map entries) {
        this.entries = entries;
    }

    public Object find(Class type) {
        for (Object value : entries.values()) {
            if (type.isInstance(value)) {
                return value;
            }
        }
        return null;
    }
}
