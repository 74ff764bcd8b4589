/*
 * Maps 1 to ACTION, 2 to DISMISSAL, 3 to RESET_VIEW_STATE, and every other value, including 0, to
 * IMPRESSION; null throws on unboxing.
 */
package app.messaging;

public abstract class ImpressionTypeNames {
    public static String impressionTypeName(Integer num) {
        int intValue = num.intValue();
        if (intValue == 1) {
            return "ACTION";
        }
        if (intValue == 2) {
            return "DISMISSAL";
        }
        return intValue != 3 ? "IMPRESSION" : "RESET_VIEW_STATE";
    }
}
