/*
 * Groups a file, an input stream, and an int offset and length as plain fields.
 */
package app.messaging;

import java.io.File;
import java.io.InputStream;

public final class FileStreamRange {
    public int length;
    public int offset;
    public File file;
    public InputStream stream;
}
