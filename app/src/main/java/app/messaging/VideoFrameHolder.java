package app.messaging;

import org.webrtc.VideoFrame;

/**
 * Single public VideoFrame field, null until a caller stores one.
 */
public final class VideoFrameHolder {
    public VideoFrame videoFrame;
}
