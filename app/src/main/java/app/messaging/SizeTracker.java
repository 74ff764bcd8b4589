/*
 * The app's temporary files (service 132509): files made under a folder of the app's cache
 * directory, for media that is saved or shared from the app.
 */
package app.messaging;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class SizeTracker {
    public final File directory;

    public SizeTracker(Context context) {
        this.directory = new File(context.getCacheDir(), "temp_files");
    }

    /**
     * The file named name followed by extension in the temporary folder, made empty if it was not
     * there yet; null when the folder or the file can't be made.
     */
    public File createFile(String name, String extension) {
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            return null;
        }
        File file = new File(this.directory, name + extension);
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
