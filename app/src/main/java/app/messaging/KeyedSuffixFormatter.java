/*
 * Appends "_" and the map's number for key i, or 0 when missing: "row", {5→2}, 5 gives "row_2".
 */
package app.messaging;

import java.util.Map;

public abstract class KeyedSuffixFormatter {
    public static final String appendMappedSuffix(String str, Map map, int i) {
        Number number = (Number) map.get(i);
        return Strings2.concatThreeStrings(str, "_", String.valueOf(number != null ? number.intValue() : 0));
    }
}
