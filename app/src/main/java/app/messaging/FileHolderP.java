/*
 * Holds a file operation object and two files, with no methods acting on them.
 */
package app.messaging;

import java.io.File;

public final class FileHolderP {
    public FileOperation operation;
    public File first;
    public File second;
}
