/*
 * The adaptive-bitrate settings that an AbrSetting is built from: whoever configures the player
 * fills these public fields, and the AbrSetting constructor copies them, each into its field of
 * the same name.
 */
package app.messaging;

/**
 * No constructor, defaults or checks: any field that the configurer leaves unassigned keeps Java's
 * default, so AbrSetting copies 0, 0L, 0.0f or false for it.
 */
public final class AbrConfigParams {
    /**
     * The int limits are stored as given; a zero or negative value is not refused here.
     */
    public int maxWidthToPrefetchAbr;
    public int maxWidthToPrefetchAbrCell;
    public int maxWidthInlinePlayer;
    public int maxWidthSphericalVideo;
    public int maxInitialBitrate;
    public int prefetchLongQueueBandwidthConfidencePct;
    public int prefetchShortQueueBandwidthConfidencePct;
    /**
     * These multipliers, like every float field, start at 0.0f rather than 1.0f when they are not
     * set.
     */
    public float maxTTFBMultiplier;
    public float minTTFBMultiplier;
    public float storiesMinTTFBMultiplier;
    public int latencyBasedTargetBufferSizeMs;
    public boolean enableAvoidOnCellular;
    public int minMosConstraintLimit;
    public boolean bypassWidthLimitsStories;
    public boolean bypassWidthLimitsStoriesPrefetch;
    public boolean enableSegmentBitrate;
    public boolean shouldFilterHardwareCapabilities;
    public float minPartiallyCachedSpan;
    public boolean hashUrlForUnique;
    public float screenWidthMultiplierLandscapeVideo;
    public float screenWidthMultiplierPortraitVideo;
    public boolean enableMultiAudioSupport;
    public boolean enableAudioIbrEvaluator;
    public boolean enableAudioPrefetchAoc;
    public boolean enableAudioIbrCache;
    public boolean useDefaultFormatAsBackupForScreenWidthConstraints;
    public boolean bypassPrefetchWidthLimits;
    public boolean shouldEnableAvoidOnABR;
    /**
     * Each live-prefixed setting is a separate field from the matching one above, so setting
     * maxWidthInlinePlayer, for example, leaves liveMaxWidthInlinePlayer at its own value.
     */
    public int liveMaxWidthCell;
    public int liveMaxWidthInlinePlayer;
    public int livePrefetchLongQueueBandwidthConfidencePct;
    public int livePrefetchShortQueueBandwidthConfidencePct;
    public float liveMinBandwidthMultiplier;
    public float liveMaxBandwidthMultiplier;
    public float liveMaxTTFBMultiplier;
    public float liveMinTTFBMultiplier;
    public boolean liveShouldAvoidOnCellular;
    public int liveMaxWidthToPrefetchCell;
    public int liveMaxWidthToPrefetchWifi;
    public boolean liveShouldFilterHardwareCapabilities;
    public float liveScreenWidthMultiplierPortraitVideo;
    public boolean liveTreatCurrentNullAsLowBuffer;
    /**
     * These two settings and initialCachedBwSizeBytes are longs, so they can hold values beyond
     * the int range.
     */
    public long liveAocDefaultLimitIntentionalKbps;
    public long liveAocDefaultLimitUnintentionalKbps;
    public boolean alwaysPlayLiveCachedData;
    public int initSegmentBandwidthExclusionLimitBytes;
    public boolean liveEnableAudioIbrEvaluator;
    public boolean liveEnableAudioIbrCache;
    public boolean honorDefaultBandwidthSR;
    public boolean bypassWidthLimitsSponsoredVerticalVideos;
    public long initialCachedBwSizeBytes;
    public boolean disableLiveDefaultDataSourceBwSamples;
    public boolean enableXPlatBweParity;
    public boolean useUnifiedUploadMos;
    public boolean usePlaybackCsvqm;
}
