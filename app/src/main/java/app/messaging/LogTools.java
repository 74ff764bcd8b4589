/*
 * Debug logging for the sticker tray's render checks: the id of the first section rendered goes to
 * the debug log under the sticker tray's tag.
 */
package app.messaging;

import android.util.Log;

public abstract class LogTools {
    public static final String TAG = "StickerTray";

    /** A null id is logged as "null", so a tray with no sections still leaves a line. */
    public static void logSectionId(String sectionId) {
        Log.d(TAG, "first section id: " + sectionId);
    }
}
