/*
 * Allocates a 921600-element int array and a buffer of 3686400 from AnalyticsUtils.allocateBuffer,
 * four times the array length, matching four bytes per int.
 */
package app.messaging;

import java.nio.ByteBuffer;

public final class FrameBuffers {

    public final ByteBuffer buffer;
    public final int pixels[];

    public FrameBuffers() {
        this.pixels = new int[921600];
        this.buffer = AnalyticsUtils.allocateBuffer(3686400);
    }
}
