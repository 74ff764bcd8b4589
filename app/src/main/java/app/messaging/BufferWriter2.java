/*
 * Writes using a ByteBuffer and int; callers must handle two checked reflection exceptions.
 */
package app.messaging;

import java.nio.ByteBuffer;

public interface BufferWriter2 {
    void writeBuffer(ByteBuffer byteBuffer, int i) throws IllegalAccessException, InstantiationException;
}
