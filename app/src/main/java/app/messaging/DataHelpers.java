/*
 * The toString and hashCode helpers of small data classes: a one-field text "Name(field=" value
 * closed by ")", and the hashes of nullable fields folded with a running result.
 */
package app.messaging;

import java.util.Objects;

public final class DataHelpers {
    private DataHelpers() {
    }

    public static String concatStrings(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String formatInt(String prefix, int value) {
        return prefix + value + ')';
    }

    public static int nullableHashCode(Object value) {
        return Objects.hashCode(value);
    }

    public static int stringHashCode(String value) {
        return Objects.hashCode(value);
    }

    public static int combineHash(Object value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }
}
