/*
 * Builds a map at class load that combines pairs for keys 1 and 3 with key 4. Each key maps to a
 * ConfigEntry that pairs a map of int ids to one shared Boolean with an extras map.
 */
package app.messaging;

import java.util.Map;

public abstract class FlagMappings {
    public static final Map mappings;

    static {
        // This single Boolean from CollectionFactory.defaultBoolean is the value for every id in
        // all three entries.
        Boolean enabled = CollectionFactory.defaultBoolean();
        Map firstValues = MapFactory.mapOf(194, enabled);
        // Only the first entry gets its own map, sized by RuntimeHelpers.capacityHint(1073, 10);
        // the other two entries share one empty map.
        Map firstExtras = MapFactory.mapWithCapacity(RuntimeHelpers.capacityHint(1073, 10));
        Pair2 firstEntry = Pair2.of(1L, new ConfigEntry(firstValues, firstExtras));
        Pair2 nestedPair = Pair2.of(354, enabled);
        Map secondValues = MapFactory2.mapFromPairs(RuntimeHelpers.withPair(448, enabled, nestedPair));
        EmptyMapValue emptyMap = MapFactory2.emptyMap();
        Pair2 secondEntry = Pair2.of(3L, new ConfigEntry(secondValues, emptyMap));
        Map thirdValues = MapFactory.mapOf(26, enabled);
        mappings = MapFactory2.mapFromPairs(
                AppointmentEventHelper.entriesOf(
                        4L,
                        new ConfigEntry(thirdValues, emptyMap),
                        firstEntry,
                        secondEntry
                )
        );
    }
}
