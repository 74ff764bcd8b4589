package app.messaging;

import java.util.List;

/**
 * Configures an encoder from settings, a FileCount, a MediaClock and a raw List. It also pauses
 * and releases the encoder and reports a boxed, possibly null bitrate.
 */
public interface EncoderController {
    Integer getBitrate();

    void configureEncoder(EncoderSettings encoderSettings, FileCount fileCount,
                          MediaClock mediaClock, List items);

    void setPaused(boolean paused);

    void release();
}
