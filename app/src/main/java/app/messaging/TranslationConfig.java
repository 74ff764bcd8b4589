/*
 * Describes the state of a playing media item: source, size, bitrate, frame rate, rotation, start
 * and end offsets, codec and label. It also reports playing, buffering, looping, muted, live,
 * seekable, paused, audio-only and visible flags.
 */
package app.messaging;

/**
 * Only the Iab accessors are abstract, so an implementation must supply those and inherits fixed
 * answers for every media accessor.
 */
public interface TranslationConfig
{
    /**
     * Boolean media defaults return false, so an implementation overriding nothing reports itself
     * stopped, unmuted and not visible.
     */
    default boolean isPlaying() {
        return false;
    }

    /**
     * String defaults return null, not an empty string, so callers must null-check source, label
     * and codec.
     */
    default String getSource() {
        return null;
    }

    default boolean isBuffering() {
        return false;
    }

    /**
     * Numeric defaults return 0, so a caller dividing by width, height or frame rate needs a
     * guard.
     */
    default int getWidth() {
        return 0;
    }

    default int getHeight() {
        return 0;
    }

    default int getBitrate() {
        return 0;
    }

    default int getFrameRate() {
        return 0;
    }

    default int getRotation() {
        return 0;
    }

    /**
     * Both offsets default to 0, so start and end coincide unless overridden.
     */
    default int getStartOffset() {
        return 0;
    }

    default int getEndOffset() {
        return 0;
    }

    default String getLabel() {
        return null;
    }

    default String getCodec() {
        return null;
    }

    default boolean isLooping() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }

    default boolean isLive() {
        return false;
    }

    default boolean isSeekable() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    default boolean isAudioOnly() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }

    boolean isIabFeatureEnabled();

    String getIabServiceUrl();

    boolean isIabAutoFill();

    /**
     * Retry count and max retries are separate accessors with no shown relation.
     */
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
