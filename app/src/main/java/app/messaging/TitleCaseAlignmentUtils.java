/*
 * Maps an alignment code to "Center" for 1, "End" for 2 and "Start" for any other code, such as 0
 * or 7, and a null code to "null". The hash is that name's hash plus the code.
 */
package app.messaging;

public abstract class TitleCaseAlignmentUtils {
    public static int alignmentHashCode(Integer num) {
        // Unlike alignmentToString, this method throws NullPointerException when num is null.
        int intValue = num.intValue();
        String str;
        if (intValue == 1) {
            str = "Center";
        } else if (intValue != 2) {
            str = "Start";
        } else {
            str = "End";
        }
        return str.hashCode() + intValue;
    }

    public static String alignmentToString(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            if (intValue == 1) {
                return "Center";
            }
            if (intValue != 2) {
                return "Start";
            }
            return "End";
        }
        return "null";
    }
}
