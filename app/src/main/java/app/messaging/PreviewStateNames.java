/*
 * Gives a display name for a nullable state code: 1 is PROGRESS, 2 is DISABLED, any other value is
 * DEFAULT, and null is the text "null".
 */
package app.messaging;

public abstract class PreviewStateNames {
    public static String stateToString(Integer state) {
        if (state != null) {
            int intValue = state.intValue();
            if (intValue == 1) {
                return "PROGRESS";
            }
            if (intValue == 2) {
                return "DISABLED";
            }
            return "DEFAULT";
        }
        return "null";
    }
}
