/*
 * Tests membership in a comma-separated list, where an empty list counts as containing every
 * value.
 */
package app.messaging;

public abstract class CommaListUtil {
    public static final boolean commaListContains(String commaList, String value) {
        // For example "a,b" contains "b" but not "c"; when the list is "" the result is true for
        // any value.
        if (commaList.length() == 0 || StringSplitter2.split(commaList, ",", 0).contains(value)) {
            return true;
        }
        return false;
    }
}
