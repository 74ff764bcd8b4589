/*
 * When run, calls release on the held I420 buffer: the release callback of a buffer that wraps it.
 */
package app.messaging;

import org.webrtc.VideoFrame;

public final class BufferReleaser implements Runnable {

    public final VideoFrame.I420Buffer buffer;

    public BufferReleaser(VideoFrame.I420Buffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public void run() {
        this.buffer.release();
    }
}
