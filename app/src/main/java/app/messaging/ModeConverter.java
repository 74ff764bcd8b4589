/*
 * Converts between the names NONE, INPUT, MODEL and INPUT_AND_MODEL and the boxed modes ZERO to
 * THREE, with the two methods acting as inverses for those four values.
 */
package app.messaging;

public abstract class ModeConverter {
    public static Integer fromName(String modeString) {
        if (modeString.equals("NONE")) {
            return LazyMode.ZERO;
        }
        if (modeString.equals("INPUT")) {
            return LazyMode.ONE;
        }
        if (modeString.equals("MODEL")) {
            return LazyMode.TWO;
        }
        if (modeString.equals("INPUT_AND_MODEL")) {
            return LazyMode.THREE;
        }
        // Any other name, including a different letter case, throws the exception built from that
        // name. A null name fails earlier, at equals.
        throw CollectionFactory.newIllegalArgument(modeString);
    }
    public static String toName(Integer mode) {
        String fallback = "NONE";
        switch (mode.intValue()) {
            case 1:
                return "INPUT";
            case 2:
                return "MODEL";
            case 3:
                return "INPUT_AND_MODEL";
            // Unknown integers fall back to "NONE", so toName never throws for a non-null mode.
            default:
                return fallback;
        }
    }
}
