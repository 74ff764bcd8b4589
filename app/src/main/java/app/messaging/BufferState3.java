/*
 * Describes a raw image buffer by width, height, stride and format alongside its ByteBuffer.
 */
package app.messaging;

import java.nio.ByteBuffer;

public final class BufferState3 {
    public int width;
    public int height;
    public int stride;
    public int format;
    public ByteBuffer buffer;
}
