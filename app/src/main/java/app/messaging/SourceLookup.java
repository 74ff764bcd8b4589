/*
 * Looks up a source's key in the lookup's map and, when the found entry's sizing options carry a
 * value source, records that option and the key on the lookup.
 */
package app.messaging;

import java.util.Map;

/**
 * Source lookup
 */
public final class SourceLookup {
    public Map map;
    public PrefetchSizingOption result;
    public Map otherMap;
    public String key;

    // Resolve entry from source
    public static boolean resolveEntry(CacheSource2 source, SourceLookup lookup) {
        String sourceKey = source.key;
        CacheSourceOptionsHolder holder = null;

        // A null key skips the map lookup entirely, so the method returns false.
        if (sourceKey != null) {
            holder = (CacheSourceOptionsHolder) lookup.map.get(sourceKey);
        }

        if (holder != null) {
            PrefetchSizingOptionSet options = holder.sizingOptionSet;
            ValueSource2 valueSource = options.baseline;

            // Result and key are written only on success; a false return leaves any earlier values
            // on the lookup in place.
            if (valueSource != null) {
                lookup.result = new PrefetchSizingOption(options, valueSource);
                lookup.key = sourceKey;
                return true;
            }
        }

        return false;
    }
}
