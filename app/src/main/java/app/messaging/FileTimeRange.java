/*
 * Holds a File with long start and end values; no ordering between them is enforced.
 */
package app.messaging;

import java.io.File;

public final class FileTimeRange {
    public File file;
    public long start;
    public long end;
}
