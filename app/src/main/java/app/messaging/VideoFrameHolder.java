package app.messaging;

import com.facebook.wearable.common.comms.rtc.hera.video.core.VideoFrame;

/**
 * Single public VideoFrame field, null until a caller stores one.
 */
public final class VideoFrameHolder {
    public VideoFrame videoFrame;
}
