/*
 * Reads a packed size (as Component2.dp and ComponentContext2 pack them: dips as the raw bits of a
 * double, pixels and scaled pixels as a tagged NaN holding a float) back for display.
 */
package app.messaging;

public final class Dimension {
    private Dimension() {
    }

    /** The size with its unit, such as "12.0.dp", "3.0.px" or "14.0.sp". */
    public static String toDisplayString(long packed) {
        if ((packed & ComponentContext2.NAN_BITS) == ComponentContext2.NAN_BITS
                && (packed & (ComponentContext2.PX_TAG | ComponentContext2.SP_TAG)) != 0) {
            float value = Float.intBitsToFloat((int) packed);
            return value + ((packed & ComponentContext2.SP_TAG) != 0 ? ".sp" : ".px");
        }
        return Double.longBitsToDouble(packed) + ".dp";
    }
}
