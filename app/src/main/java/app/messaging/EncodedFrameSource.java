package app.messaging;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Exposes the MediaCodec.BufferInfo and ByteBuffer of encoded output, plus a callback taking a
 * size, a timestamp and flags.
 */
public interface EncodedFrameSource {
    MediaCodec.BufferInfo getBufferInfo();

    void onFrameEncoded(int size, long timestampUs, int flags);

    ByteBuffer getByteBuffer();
}
