/*
 * Opens streams on files.
 */
package app.messaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class FileStreams {
    private FileStreams() {
    }

    /**
     * A stream writing the file from its start, replacing what it held; a path that cannot be
     * opened throws FileNotFoundException.
     */
    public static OutputStream openOutput(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
