/*
 * Maps a range type code to its name: 1 to 4 each have their own name, and every other value maps
 * to RANGE_WITH_SEQ_ID.
 */
package app.messaging;

public abstract class RangeTypeNames {
    public static String rangeTypeName(Integer rangeType) {
        // Switching on an Integer unboxes it, so a null argument throws NullPointerException.
        switch (rangeType) {
            case 1:
                return "RANGE";
            case 2:
                return "POINT";
            case 3:
                return "POINT_LIST";
            case 4:
                return "SURROUNDING";
            default:
                return "RANGE_WITH_SEQ_ID";
        }
    }
}
