package app.messaging;

/**
 * What MediaLoadSession implements: getBitrate, getCurrentPosition, isPrepared, isTrackSupported,
 * setStartTime.
 */
public interface BufferedLoader {
    long getBitrate();

    long getCurrentPosition();

    boolean isPrepared();

    boolean isTrackSupported(LoadRequest loadRequest);

    void setStartTime(long j);
}
