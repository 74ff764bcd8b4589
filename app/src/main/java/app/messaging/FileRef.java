/*
 * Pairs a File with a ResizeStatus reference stored in a field named reader.
 */
package app.messaging;

import java.io.File;

public final class FileRef {
    public ResizeStatus reader;
    public File file;
}
