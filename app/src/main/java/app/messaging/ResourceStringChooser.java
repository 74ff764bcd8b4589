/*
 * Formats one of two string resources, chosen by the notification mode, using the given format
 * arguments.
 */
package app.messaging;

import android.content.res.Resources;

import java.util.Arrays;

public abstract class ResourceStringChooser {
    public static final String getStringForChoice(Resources resources, ThreadNotificationMode threadNotificationMode, Object[] objArr, int i, int i2) {
        String string;
        int ordinal = threadNotificationMode.ordinal();
        // The resource lookup receives a copy of the argument array, not the caller's array.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // Only the mode whose ordinal is 1 selects resource i; every other mode uses i2.
        if (ordinal != 1) {
            string = resources.getString(i2, copyOf);
        } else {
            string = resources.getString(i, copyOf);
        }
        NullChecks.checkNotNull(string);
        return string;
    }
}
