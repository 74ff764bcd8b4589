/*
 * The app's store of kept files: a folder under the app's files directory. store copies a file
 * into it under the file's own name, replacing an earlier copy of that name, and gives back the
 * copy. One storage serves the whole app, whichever context asks for it.
 */
package app.messaging;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileStorage {
    public static final String DIRECTORY = "file_storage";
    private static FileStorage sInstance;

    public final File directory;

    private FileStorage(File directory) {
        this.directory = directory;
    }

    public static synchronized FileStorage getInstance(Context context) {
        if (sInstance == null) {
            Context appContext = context.getApplicationContext();
            sInstance = new FileStorage(new File((appContext != null ? appContext : context).getFilesDir(), DIRECTORY));
        }
        return sInstance;
    }

    public File store(File file) {
        File target = new File(directory, file.getName());
        try {
            Files.createDirectories(directory.toPath());
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return target;
    }
}
