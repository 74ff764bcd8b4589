/*
 * Reads a packed size (in the forms that ComponentContext2.SP_TAG describes) back for display.
 */
package app.messaging;

public final class Dimension {
    private Dimension() {
    }

    /** The size with its unit, such as "12.0.dp", "3.px" or "14.0.sp". */
    public static String toDisplayString(long packed) {
        return Dimension2.toText(packed, ".");
    }
}
