package app.messaging;

import java.util.Comparator;

public abstract class RelativeFlagChecker {
    public static final Comparator relativeOrder = new ComparatorFactory(43);

    /**
     * Whether the template's "relative" value starts with 'a'; only flag types 56 and 57 are read.
     */
    public static boolean isRelativeFlag(final GarvoriaTemplate userProperty) {
        int flagType = userProperty.getFlagType();
        if (flagType == 56) {
            // The two flag types read different fields. A null or empty value makes charAt throw,
            // and that is caught and gives false. The match is case-sensitive, so 'A' is false.
            String value = userProperty.getStringOrDefault(104, "relative");
            try {
                return 'a' == value.charAt(0);
            } catch (Exception unused) {
                // missing or empty value
            }
        } else if (flagType == 57) {
            String value = userProperty.getStringOrDefault(96, "relative");
            try {
                return 'a' == value.charAt(0);
            } catch (Exception unused2) {
                // missing or empty value
            }
        }
        return false;
    }
}
