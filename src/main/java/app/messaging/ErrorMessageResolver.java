/*
 * Chooses a localized error message for an action model's error type and returns the resolved
 * string from the app Resources.
 */
package app.messaging;

import android.content.res.Resources;

public abstract class ErrorMessageResolver {
    public static final String getErrorString(SpectraActionModel spectraActionModel) {
        Resources resources = (Resources) ServiceLocator6.getInstance(114918);
        ActionErrorType errorType = (ActionErrorType) spectraActionModel.getEnumValue(StringTable8.getConstant(11), ActionErrorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        int i;
        // Branches on ordinal, so reordering the ActionErrorType constants changes the message
        // chosen; ordinals 1 and 2 share one message, 3 and 4 each get their own, and null or any
        // other ordinal falls back to the default.
        if (errorType != null) {
            int ordinal = errorType.ordinal();
            if (ordinal == 2 || ordinal == 1) {
                i = 2132037400;
            } else if (ordinal == 4) {
                i = 2132037416;
            } else if (ordinal == 3) {
                i = 2132037415;
            } else {
                i = 2132037417;
            }
        } else {
            i = 2132037417;
        }
        String string = resources.getString(i);
        Preconditions2.checkResultNotNull(string);
        return string;
    }
}
