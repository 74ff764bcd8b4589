/*
 * Maps a failure code to its status name; n must be non-null.
 */
package app.messaging;

public abstract class FailureReasonNames {
    public static String statusName(final Integer n) {
        // Codes 1 to 5 are named, with code 3 taken from a string table. Every other value takes
        // its name from another string-table entry.
        return switch (n) {
            default -> StringTable13.getStringByIndex(385);
            case 1 -> "SERVER_QUERY_ERROR";
            case 2 -> "FILTERED_OUT";
            case 3 -> StringTable11.getString(483);
            case 4 -> "UNSUPPORTED";
            case 5 -> "UNKNOWN";
        };
    }
}
