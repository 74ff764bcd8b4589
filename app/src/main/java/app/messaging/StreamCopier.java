/*
 * Copies an input stream to an output stream through a 16384-byte buffer borrowed from a pool. The
 * buffer goes back to the pool whether the copy ends normally or fails, and any checked exception
 * is rethrown unchecked.
 */
package app.messaging;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    public final BytePoolFactory bufferPoolFactory;

    public StreamCopier(BytePoolFactory bytePoolFactory) {
        this.bufferPoolFactory = bytePoolFactory;
    }

    public final void copyStream(InputStream input, OutputStream output) {
        try {
            BytePool bytePool = this.bufferPoolFactory;
            byte[] bArr = (byte[]) bytePool.get(16384);
            try {
                while (true) {
                    // Each read is capped at the buffer size. A read of 0 bytes writes nothing and
                    // loops again; only -1 ends the copy.
                    int read = input.read(bArr, 0, 16384);
                    if (read != -1) {
                        output.write(bArr, 0, read);
                    } else {
                        return;
                    }
                }
            } finally {
                bytePool.release(bArr);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
