/*
 * Reads a map value as a string, parses it as a number and returns it only if it fits 0..255.
 */
package app.messaging;

import java.util.Map;

public final class ByteValueLookup {
    public static ParamCache cache;

    public static final int getByteValue(Map map, String key) {
        String string = CollectionUtils2.getString(key, map);
        if (string != null) {
            Number number = LongParser.parseNumber(string);
            if (number != null) {
                int value = number.intValue();
                // For example, "255" gives 255 and "300" gives -1.
                if (value >= 0 && value < 256) {
                    return value;
                }
            }
        }
        // A missing key or an unparseable string also gives -1.
        return -1;
    }
}
