/*
 * Mutable buffer and int-array slots; both constructors leave them null and ignore the int
 * argument.
 */
package app.messaging;

import java.nio.ByteBuffer;

public final class BufferHolder2 {
    public ByteBuffer buffer;
    public int[] ints;

    public BufferHolder2() {
    }

    public BufferHolder2(int i) {
    }
}
