/*
 * Passes 42 transcoding settings unchanged to TranscodeConfig.initHybrid and returns its
 * HybridData. That HybridData is the fbjni handle tying a Java object to its native counterpart.
 */
package app.messaging;

import com.facebook.jni.HybridData;
import com.facebook.media.transcoding.TranscodeConfig;

public final class TranscodeConfigHelper {
    public TranscodeConfigHelper() {}

    /**
     * No argument is checked or converted, and arguments are matched purely by position. Swapping
     * same-typed neighbours, such as maxRetries and maxRetries2 or index and index2, still
     * compiles but changes the native configuration.
     */
    private final HybridData initHybrid(
        int mode, int bitrate, boolean enableAudio, boolean disableFilter, boolean useHw,
        boolean useHwDecoder, boolean useHwEncoder, int width, boolean allowSkip, boolean enableCache,
        int cacheMaxSize, int cachePriority, int cacheIndex, float quality, float targetScale,
        float minScale, boolean skipEnabled, boolean previewEnabled, boolean recordingEnabled,
        boolean surfaceEnabled, boolean skipEnabled2, double frameRate, double maxRate,
        double minRate, int retryCount, double scaleFactor, double fallback, int scaleType,
        int cropType, float startTime, float endTime, double bitDepth, boolean isTrusted,
        boolean crop, long seekTime, boolean isLossless, int maxRetries, int maxRetries2,
        boolean hdr, boolean separate, int index, int index2
    ) {
        return TranscodeConfig.initHybrid(mode, bitrate, enableAudio, disableFilter, useHw,
            useHwDecoder, useHwEncoder, width, allowSkip, enableCache, cacheMaxSize, cachePriority,
            cacheIndex, quality, targetScale, minScale, skipEnabled, previewEnabled, recordingEnabled,
            surfaceEnabled, skipEnabled2, frameRate, maxRate, minRate, retryCount, scaleFactor,
            fallback, scaleType, cropType, startTime, endTime, bitDepth, isTrusted, crop, seekTime,
            isLossless, maxRetries, maxRetries2, hdr, separate, index, index2);
    }

    public TranscodeConfigHelper(int i) {}
}
