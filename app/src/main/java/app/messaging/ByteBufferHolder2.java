package app.messaging;

import java.nio.ByteBuffer;

/**
 * Mutable slots for a ByteBuffer and its width and height; both constructors leave them at
 * defaults.
 */
public final class ByteBufferHolder2 {
    public int height;
    public int width;
    public ByteBuffer buffer;

    public ByteBufferHolder2() {
    }

    public ByteBufferHolder2(int i) {
    }
}
