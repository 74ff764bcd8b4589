/*
 * Declares encoder callbacks: output buffers arrive with their MediaCodec.BufferInfo, and errors
 * carry an Exception plus a raw Map of extras.
 */
package app.messaging;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Map;

public interface MediaCodecCallback {
    void onOutputBuffer(MediaCodec.BufferInfo bufferInfo, ByteBuffer buffer);

    void onSampleOutput(MediaCodec.BufferInfo bufferInfo, ByteBuffer buffer);

    void onEncodingStart();

    void onEncodingError(Exception exception, Map extras);

    void onProgress();

    void onError(Exception e, Map params);
}
