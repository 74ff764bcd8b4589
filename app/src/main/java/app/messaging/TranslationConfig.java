/*
 * Describes the state of a playing media item: source, size, bitrate, frame rate, rotation, start
 * and end offsets, codec and label. It also reports playing, buffering, looping, muted, live,
 * seekable, paused, audio-only and visible flags.
 */
package app.messaging;

public interface TranslationConfig
{
    boolean isPlaying();

    String getSource();

    boolean isBuffering();

    int getWidth();

    int getHeight();

    int getBitrate();

    int getFrameRate();

    int getRotation();

    int getStartOffset();

    int getEndOffset();

    String getLabel();

    String getCodec();

    boolean isLooping();

    boolean isMuted();

    boolean isLive();

    boolean isSeekable();

    boolean isPaused();

    boolean isAudioOnly();

    default boolean isVisible() {
        return false;
    }

    boolean isIabFeatureEnabled();

    String getIabServiceUrl();

    boolean isIabAutoFill();

    int getIabRetryCount();

    int getIabTimeoutMs();

    int getIabMaxCacheSize();

    int getIabMaxRetries();

    int getIabBatchSize();

    int getIabPollIntervalMs();

    int getIabQueueLimit();

    String getIabAccountId();

    String getIabAppId();

    boolean isIabLoggingEnabled();

    boolean isIabTestMode();

    boolean isIabShowBanner();

    boolean isIabTrackingOn();

    boolean isIabSecureMode();

    boolean isIabPrefetchOn();

    boolean isIabOfflineMode();
}
