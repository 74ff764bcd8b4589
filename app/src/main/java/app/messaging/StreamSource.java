/*
 * Readable, seekable source: read takes a ReadSpec, returns a long and may throw IOException.
 */
package app.messaging;

import java.io.IOException;

public interface StreamSource {
    ProgressSource getChannel();

    long read(ReadSpec readSpec) throws IOException;

    void seek(long j);
}
