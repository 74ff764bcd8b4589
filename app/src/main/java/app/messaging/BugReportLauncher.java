/*
 * Starts the bug reporter (service 180271) with the parameters a screen gathered, and reads back
 * the screenshot that a screen cached to a file before it asked for a report.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public interface BugReportLauncher {
    void startBugReporter(BugReportParams params);

    /**
     * The bitmap cached at path (a relative path is taken inside the app's cache folder), or null
     * when there is no such file or it does not decode.
     */
    static Bitmap readCachedBitmap(Context context, String path) {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), path);
        }
        if (!file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
