package app.messaging;

import java.util.List;

/**
 * What the small value classes' toString and hashCode build on: "Name(field=" + value + ")" for a
 * one-field class, and the running hash (hash * 31 + the next field's hash) of several fields.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static String ofString(String prefix, String value) {
        return prefix + value + ")";
    }

    public static String ofInt(String prefix, int value) {
        return prefix + value + ")";
    }

    public static String ofValue(String prefix, Object value) {
        return prefix + value + ")";
    }

    public static int hashList(List list) {
        return list == null ? 0 : list.hashCode();
    }

    public static int mixHash(Object value, int hash) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }
}
