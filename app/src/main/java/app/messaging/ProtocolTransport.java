package app.messaging;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The byte stream a Thrift protocol reads from and writes to.
 */
public class ProtocolTransport {
    private final InputStream in;
    private final OutputStream out;

    public ProtocolTransport(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    /** Reads exactly length bytes into buffer, or fails at the end of the stream. */
    public void readFully(byte[] buffer, int length) {
        try {
            int read = 0;
            while (read < length) {
                int n = in.read(buffer, read, length - read);
                if (n < 0) {
                    throw new ProtocolException(0, "Cannot read " + length + " bytes: the stream ended after " + read);
                }
                read += n;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void write(byte[] buffer, int length) {
        try {
            out.write(buffer, 0, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
