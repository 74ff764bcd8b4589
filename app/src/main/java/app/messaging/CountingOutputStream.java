/*
 * Wraps an output stream and adds to a public byte counter on each of its two write overloads.
 * Callers may reset the counter and read it. Close goes straight to the wrapped stream.
 */
package app.messaging;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten;
    public CountingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // Closes the wrapped stream directly, without the flush that FilterOutputStream.close
        // performs first.
        this.out.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
        // The requested length is added only after the wrapped write returns, so a write that
        // throws adds nothing to the count.
        this.bytesWritten += (long) i2;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(int i) throws IOException {
        this.out.write(i);
        this.bytesWritten++;
    }
}
