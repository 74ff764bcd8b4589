package com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config;

/**
 * How an ML model is run: whether the vocabulary map is cached, how many module instances the pool
 * holds and which XNNPACK workspace sharing mode the backend uses. Serialized by
 * MLInferenceConfigSerializer, which gives an absent element its default: false, 1 and 0.
 */
public final class MLInferenceConfig {
    public boolean enableCacheVocabMap;
    public int modulePoolSize;
    public int xnnpackWorkspaceSharingMode;

    /** The serializer's constructor: it fills every field itself after this. */
    public MLInferenceConfig(int unused) {
    }
}
