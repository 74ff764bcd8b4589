package app.messaging;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Static helpers that the decompiled code groups under one name.
 */
public final class ArgumentValidator {
    private ArgumentValidator() {
    }

    /** The display metrics of the system resources, which need no Context. */
    public static DisplayMetrics getSystemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
