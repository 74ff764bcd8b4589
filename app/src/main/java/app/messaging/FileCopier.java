package app.messaging;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File helpers its callers use by name; each hands on to kotlin.io's file extensions.
 */
public final class FileCopier {
    private FileCopier() {
    }

    /** Reads the whole file; throws IOException (unchecked in Kotlin) when it can't be read. */
    public static byte[] readFile(File file) {
        return FilesKt.readBytes(file);
    }

    /** Deletes the file or the directory with all it holds; false when anything stays. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Copies source to target, replacing an existing target only when overwrite is set. */
    public static File copy(File source, File target, boolean overwrite) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }
}
