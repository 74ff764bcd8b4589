package app.messaging;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Declares start and release around processBuffer, which takes a MediaFormat and an input
 * ByteBuffer and returns a ByteBuffer.
 */
public interface CodecWrapper {
    void start();

    ByteBuffer processBuffer(MediaFormat mediaFormat, ByteBuffer byteBuffer);

    void release();
}
