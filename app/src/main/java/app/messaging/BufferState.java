/*
 * Holds an int width, an int height and an NIO Buffer as public mutable fields.
 */
package app.messaging;

import java.nio.Buffer;

public final class BufferState {
    public int width;
    public int height;
    public Buffer buffer;
}
