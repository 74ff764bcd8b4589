package com.meta.foa.signalprocessing;

/**
 * One audio level reading: the level and when it was taken (milliseconds). AudioLevelSampleSerializer
 * writes it as audio_level and timestamp_ms.
 */
public final class FOAAudioLevelSample {
    public double audioLevel;
    public long timestampMs;
}
