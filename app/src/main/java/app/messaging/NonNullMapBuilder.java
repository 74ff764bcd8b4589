/*
 * Builds a map from only those pairs whose second value is non-null; for pairs (a, 1) and (b,
 * null) the map holds just a.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Map;

public abstract class NonNullMapBuilder {
    public static final Map buildNonNullMap(Pair2... pairs) {
        AbstractCollection collection = CollectionUtils2.newArrayList();

        for (Pair2 pair : pairs) {
            Pair2 pair2 = pair;
            if (pair2.second != null) {
                collection.add(pair2);
            }
        }

        Map fromList = MapFactory2.fromList(collection);
        // A null result fails here, with string-table entry 62 as the message.
        Preconditions2.requireNonNullWithMessage(
                fromList,
                StringTable4.getStringByIndex(62)
        );
        return fromList;
    }
}
