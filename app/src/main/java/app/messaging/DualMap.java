/*
 * Pairs a keyed map with an indexed map. mergeMaps unions several pairs side by side, and later
 * pairs overwrite earlier entries that have equal keys.
 */
package app.messaging;

import java.util.Map;

public class DualMap {
    public final Map keyed;
    public final Map indexed;

    public DualMap(Map keyed, Map indexed) {
        this.keyed = keyed;
        this.indexed = indexed;
    }

    public static final DualMap mergeMaps(DualMap... summaries) {
        Map keyed = CoroutineErrors.newMutableMap();
        Map indexed = CoroutineErrors.newMutableMap();

        for (DualMap summary : summaries) {
            // The temporaries hold the opposite sides, and the constructor call below swaps them
            // back, so the result's keyed map gets every keyed entry.
            Map keyedSource = summary.indexed;
            keyed.putAll(keyedSource);

            Map indexedSource = summary.keyed;
            indexed.putAll(indexedSource);
        }

        Map keyedCopy = MapFactory2.copyOf(indexed);
        Map indexedCopy = MapFactory2.copyOf(keyed);
        return new DualMap(keyedCopy, indexedCopy);
    }
}
