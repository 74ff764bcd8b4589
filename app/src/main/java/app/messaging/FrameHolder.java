package app.messaging;

import java.nio.ByteBuffer;

public final class FrameHolder {

    /**
     * Fields start at defaults: buffer null and frameIndex 0.
     */
    public ByteBuffer frameBuffer;
    public int frameIndex;
}
