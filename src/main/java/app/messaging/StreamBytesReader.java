/*
 * Reads a stream or a byte array into PooledBytes backed by a ByteArrayPool, using StreamCopier
 * for stream input. Each output stream is closed after its bytes are taken, on success or failure.
 * Checked exceptions are rethrown unchecked.
 */
package app.messaging;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBytesReader {
    public final ByteArrayPool pool;
    public final StreamCopier streamCopier;

    public StreamBytesReader(StreamCopier streamCopier2, ByteArrayPool byteArrayPool) {
        // Only the copier gets this check; the pool is stored as given.
        Preconditions2.checkNotNullAt(streamCopier2, 1);
        this.pool = byteArrayPool;
        this.streamCopier = streamCopier2;
    }

    public final PooledBytes readStream(InputStream inputStream, int size) {
        try {
            Preconditions2.checkNotNullAt(inputStream, 0);
            PooledOutputStream outputStream = new PooledOutputStream(this.pool, size);
            try {
                this.streamCopier.copyStream(inputStream, outputStream);
                // The result is taken before close runs in the finally block.
                return outputStream.toPooledBytes();
            } finally {
                outputStream.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final PooledBytes readBytes(byte[] data) {
        try {
            Preconditions2.checkNotNullAt(data, 0);
            int length = data.length;
            PooledOutputStream outputStream = new PooledOutputStream(this.pool, length);

            try {
                outputStream.write(data, 0, length);
                return outputStream.toPooledBytes();
            } catch (IOException e) {
                // IoErrors.propagate receives the exception first. The throw after it keeps the
                // method from completing normally if propagate returns.
                IoErrors.propagate(e);
                throw ExceptionFactory.createAndThrow();
            } finally {
                outputStream.close();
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
