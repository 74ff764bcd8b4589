/*
 * A heap-backed audio buffer for an audio pipeline: the capacity must pass the positivity check
 * before a byte array of exactly that size is allocated.
 */
package app.messaging;

import com.facebook.cameracore.audiograph.AudioPipelineImpl;

import redex.$StoreFenceHelper;

public final class AudioByteBuffer extends AudioBufferBase {
    public final AudioPipelineImpl audioPipeline;
    public final byte[] buffer;

    public AudioByteBuffer(AudioPipelineImpl audioPipelineImpl, int i) {
        this.audioPipeline = audioPipelineImpl;
        ParcelNullCheck.check(BooleanUtils2.isPositive(i));
        super.capacity = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.buffer = new byte[i];
    }
}
