package com.facebook.media.transcoding;

import com.facebook.jni.HybridData;

/**
 * Native transcoding configuration; initHybrid builds the native object from the settings and
 * returns the fbjni handle that ties it to its Java owner.
 */
public final class TranscodeConfig {
    public static native HybridData initHybrid(
        int mode, int bitrate, boolean enableAudio, boolean disableFilter, boolean useHw,
        boolean useHwDecoder, boolean useHwEncoder, int width, boolean allowSkip, boolean enableCache,
        int cacheMaxSize, int cachePriority, int cacheIndex, float quality, float targetScale,
        float minScale, boolean skipEnabled, boolean previewEnabled, boolean recordingEnabled,
        boolean surfaceEnabled, boolean skipEnabled2, double frameRate, double maxRate,
        double minRate, int retryCount, double scaleFactor, double fallback, int scaleType,
        int cropType, float startTime, float endTime, double bitDepth, boolean isTrusted,
        boolean crop, long seekTime, boolean isLossless, int maxRetries, int maxRetries2,
        boolean hdr, boolean separate, int index, int index2);
}
