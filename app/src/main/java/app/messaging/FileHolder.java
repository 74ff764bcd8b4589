package app.messaging;

import java.io.File;

/**
 * Wraps a File as an ImageBlob through one public, mutable field.
 */
public final class FileHolder implements ImageBlob {
    public File mFile;
}
