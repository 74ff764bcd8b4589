/*
 * Getters for the HTTP-layer bandwidth estimator's settings. Each takes no arguments and returns
 * one value, and the interface holds no state, so callers may read them in any order and as often
 * as they like.
 */
package com.facebook.traffic.nts.tasos.http_layer_bwe;

import java.util.List;

/** Settings of the HTTP-layer bandwidth estimator; HttpLayerBweConfigImpl reads them from native code. */
public interface HttpLayerBweConfig {
    long getMaxSamplesToCalculateStats();

    long getMinSamplesToCalculateStats();

    double getEwmaAlphaBitrate();

    /**
     * The List<Object> type leaves the element type unchecked, so each caller must cast every
     * bucket edge itself.
     */
    List<Object> getSizeBucketEdgesBytes();

    long getMinBytesThreshold();

    long getCacheSaveMinIntervalSecs();

    short getComputationMode();

    boolean getEnableAdjustmentForUpstreamLatency();

    boolean getEnableHttpLayerBweCacheLoad();

    boolean getEnableHttpLayerBweCacheSave();

    boolean getEnableBase64EncodingForCache();

    double getEwmaLowPassFilterAlphaMultiplier();

    double getEwmaMaxBandwidthMultiplier();

    double getEwmaMinBandwidthMultiplier();

    boolean getEwmaUseLowPassFilter();
}
