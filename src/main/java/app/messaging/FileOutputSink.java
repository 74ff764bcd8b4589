/*
 * Wraps a file as an OutputStreamSink by opening a FileOutputStream on it and passing that stream
 * to the parent.
 */
package app.messaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class FileOutputSink extends OutputStreamSink {
    public final StreamDelegate delegate;
    public final FileOutputStream outputStream;
    public final File outputFile;
    public FileOutputSink(final OutputHost host, final StreamDelegate delegate, final File outputFile) throws FileNotFoundException {
        // Opening comes first, so a file that cannot be opened throws FileNotFoundException before
        // the parent is built.
        final FileOutputStream outputStream = new FileOutputStream(outputFile);
        this.delegate = delegate;
        super(host, delegate, outputStream);
        this.outputFile = outputFile;
        this.outputStream = outputStream;
    }
}
