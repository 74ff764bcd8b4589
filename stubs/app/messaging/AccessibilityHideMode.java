/*
 * Stand-in for the maker's UI component framework (not available): whether a component is
 * important for accessibility, with asInt the View.IMPORTANT_FOR_ACCESSIBILITY_* value it sets.
 */
package app.messaging;

import android.view.View;

public enum AccessibilityHideMode {
    AUTO(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO),
    YES(View.IMPORTANT_FOR_ACCESSIBILITY_YES),
    NO(View.IMPORTANT_FOR_ACCESSIBILITY_NO),
    NO_HIDE_DESCENDANTS(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

    public final int asInt;

    AccessibilityHideMode(int asInt) {
        this.asInt = asInt;
    }

    /** The mode whose asInt is the given value, or AUTO for any other value. */
    public static AccessibilityHideMode fromValue(int value) {
        for (AccessibilityHideMode mode : values()) {
            if (mode.asInt == value) {
                return mode;
            }
        }
        return AUTO;
    }
}
