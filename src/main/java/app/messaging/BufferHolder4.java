/*
 * Ties a BufferOwner to a ValueSource created with 200 for each instance; state stays null until a
 * caller assigns it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class BufferHolder4 {
    @NeverInline
    public BufferHolder4(BufferOwner owner) {
        this.owner = owner;
        this.buffer = new ValueSource(200);
    }
    public final BufferOwner owner;
    public final ValueSource buffer;
    public BufferState state;
}
