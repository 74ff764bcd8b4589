package app.messaging;

import java.nio.ByteBuffer;

/**
 * Buffer helpers.
 */
public abstract class AnalyticsUtils {
    /** A direct buffer of the given size in bytes, so native code can read it in place. */
    public static ByteBuffer allocateBuffer(int capacity) {
        return ByteBuffer.allocateDirect(capacity);
    }
}
