/*
 * Like the heap variant, but it allocates a direct ByteBuffer of the given capacity, whose memory
 * lies outside the Java heap; the positivity check runs before allocation.
 */
package app.messaging;

import com.facebook.cameracore.audiograph.AudioPipelineImpl;

import java.nio.ByteBuffer;

import redex.$StoreFenceHelper;

public final class AudioDirectBuffer extends AudioBufferBase {
    public final AudioPipelineImpl audioPipeline;
    public final ByteBuffer directBuffer;

    public AudioDirectBuffer(AudioPipelineImpl audioPipelineImpl, int i) {
        this.audioPipeline = audioPipelineImpl;
        ParcelNullCheck.check(BooleanUtils2.isPositive(i));
        super.capacity = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.directBuffer = ByteBuffer.allocateDirect(i);
    }
}
