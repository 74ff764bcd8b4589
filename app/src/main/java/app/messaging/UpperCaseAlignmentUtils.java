/*
 * Maps an alignment code to "CENTER" for 1, "END" for 2 and "START" for any other code, such as 0
 * or 7, and a null code to "null". The hash is that name's hash plus the code.
 */
package app.messaging;

public abstract class UpperCaseAlignmentUtils {
    public static int alignmentHashCode(Integer num) {
        // Unlike alignmentToString, this method throws NullPointerException when num is null.
        int intValue = num.intValue();
        String str;
        if (intValue == 1) {
            str = "CENTER";
        } else if (intValue != 2) {
            str = "START";
        } else {
            str = "END";
        }
        return str.hashCode() + intValue;
    }

    public static String alignmentToString(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            if (intValue == 1) {
                return "CENTER";
            }
            if (intValue != 2) {
                return "START";
            }
            return "END";
        }
        return "null";
    }
}
