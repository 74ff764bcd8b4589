/*
 * Builds a CapabilityMap from a ComponentContextRef together with a raw, untyped EnumMap.
 */
package app.messaging;

import java.util.EnumMap;

public interface EnumMapFactory {
    CapabilityMap create(ComponentContextRef componentContextRef, EnumMap enumMap);
}
