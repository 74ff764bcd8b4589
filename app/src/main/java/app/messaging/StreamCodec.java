/*
 * Reads JsonValue items, reports whether more remain, and writes to a StreamWriter2; read and
 * write may throw IOException.
 */
package app.messaging;

import java.io.IOException;

public interface StreamCodec {
    boolean hasNext();

    JsonValue read() throws IOException;

    void write(StreamWriter2 streamWriter) throws IOException;
}
