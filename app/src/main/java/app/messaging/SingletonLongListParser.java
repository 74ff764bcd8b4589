/*
 * Parses a base-10 string into a one-element list of its value. Null, unparseable, zero or
 * negative input returns null.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public abstract class SingletonLongListParser {
    public static final List parseLongList(String str) {
        Number parsed;
        if (str == null || (parsed = LongParser.parseLong(str, 10)) == null || parsed.longValue() <= 0) {
            return null;
        }
        return Collections.singletonList(parsed);
    }
}
