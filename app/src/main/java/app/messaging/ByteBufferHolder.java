/*
 * Holds a byte buffer and its buffer source, both starting null, with a Counters instance for
 * state.
 */
package app.messaging;

import java.nio.ByteBuffer;

import libraries.fxpasskey.prf.BufferSource;

public final class ByteBufferHolder {
    public ByteBuffer byteBuffer = null;
    public BufferSource bufferSource = null;
    public final Counters bufferState = new Counters(0);
}
