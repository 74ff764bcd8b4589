/*
 * Reports that a window lost its focus, under the tag of the view effect that watches it.
 */
package app.messaging;

import android.util.Log;

public final class FocusReporter {
    private FocusReporter() {
    }

    public static void reportFocusLoss(String source) {
        Log.i("FocusReporter", "window focus lost: " + source);
    }
}
