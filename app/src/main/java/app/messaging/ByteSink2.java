package app.messaging;

import java.io.IOException;

/**
 * write may throw IOException, while flush declares no checked exception.
 */
public interface ByteSink2 {
    void flush();
    void write(byte[] data) throws IOException;
}
