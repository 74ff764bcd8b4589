/*
 * Holds a File, a long size and a boxed Integer count that may be null.
 */
package app.messaging;

import java.io.File;

public final class FileCount {
    public File file;
    public long size;
    public Integer count;
}
