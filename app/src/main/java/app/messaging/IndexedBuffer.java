package app.messaging;

import java.nio.ByteBuffer;

public final class IndexedBuffer {

    /**
     * index starts at 0 and buffer starts null.
     */
    public int index;
    public ByteBuffer buffer;
}
