/*
 * Writes into a ByteBuffer at an index, and may throw reflective instantiation exceptions.
 */
package app.messaging;

import java.nio.ByteBuffer;

public interface BufferWriter {
    void write(ByteBuffer buffer, int index) throws IllegalAccessException, InstantiationException;
}
