/*
 * Helps convert videos before sending: the temporary file that a conversion leaves is removed once
 * its video source has been made.
 */
package app.messaging;

import java.io.File;

public final class VideoConversionHelper {
    private VideoConversionHelper() {
    }

    /** Deletes the temporary file at path; a null path or a file that is gone is left alone. */
    public static void cleanUpTempFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
