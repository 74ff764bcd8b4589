/*
 * One video frame of the call's video core: a pixel buffer (a GPU texture or I420 planes), its
 * rotation in degrees and its capture time in nanoseconds. VideoFrameConverter builds these from
 * WebRTC frames, copying rotation and time unchanged.
 */
package com.facebook.wearable.common.comms.rtc.hera.video.core;

public final class VideoFrame {
    public final Buffer buffer;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    /**
     * The pixels of a frame; texture buffers and I420 buffers are the two kinds.
     */
    public interface Buffer {
    }

    /**
     * A frame held in a GPU texture.
     */
    public interface TextureBuffer extends Buffer {
        /**
         * The texture's kind: an external OES texture, as a camera or decoder fills it, or a
         * plain RGB texture.
         */
        enum Type {
            OES,
            RGB
        }
    }
}
