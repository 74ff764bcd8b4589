/*
 * Carries a File with its name, path, MIME type and two status flags. The flags start false.
 */
package app.messaging;

import java.io.File;

public final class FileState {
    public File file;
    public String name;
    public String path;
    public String mimeType;
    public boolean isReady;
    public boolean isLocked;
}
