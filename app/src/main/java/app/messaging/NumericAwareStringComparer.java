/*
 * Decides whether two strings are equal, either as identical text or as numbers that parse to the
 * same long value.
 */
package app.messaging;

public abstract class NumericAwareStringComparer {
    public static final boolean equalsNumericAware(String first, String second) {
        boolean nullSafeEquals = BooleanUtils2.nullSafeEquals(first, second);
        // When the texts match, the null-safe comparison computed above is the result.
        if (first.equals(second)) {
            return nullSafeEquals;
        }
        // Otherwise both strings must parse as numbers with equal long values, and a failed parse
        // of either gives false.
        Number parseNumber = LongParser.parseNumber(first);
        if (parseNumber != null) {
            long longValue = parseNumber.longValue();
            Number parseNumber2 = LongParser.parseNumber(second);
            if (parseNumber2 != null && longValue == parseNumber2.longValue()) {
                return nullSafeEquals;
            }
        }
        return false;
    }
}
