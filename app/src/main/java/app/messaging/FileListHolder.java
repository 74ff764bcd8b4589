/*
 * Pairs a File with a raw List; both public fields start out null.
 */
package app.messaging;

import java.io.File;
import java.util.List;

public final class FileListHolder {
    public File file;
    public List items;
}
