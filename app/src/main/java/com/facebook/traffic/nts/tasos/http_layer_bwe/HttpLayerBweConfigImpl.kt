/*
 * Exposes a native bandwidth-estimation config to Kotlin: every getter is an external method,
 * answered by the http_layer_bwe native library for the object held by mHybridData, so nothing is
 * computed or cached on the Kotlin side.
 */
package com.facebook.traffic.nts.tasos.http_layer_bwe

import com.facebook.jni.HybridData
import com.facebook.soloader.SoLoader

/**
 * JNI wrapper for native config
 */
class HttpLayerBweConfigImpl(
    @JvmField val mHybridData: HybridData,
) : HttpLayerBweConfig {
  companion object {
    /**
     * The companion initializer loads the shared library so the external getters below can resolve
     * their native implementations.
     */
    init {
      SoLoader.loadLibrary("http_layer_bwe")
    }
  }

  external override fun getMaxSamplesToCalculateStats(): Long

  external override fun getMinSamplesToCalculateStats(): Long

  external override fun getEwmaAlphaBitrate(): Double

  /**
   * Elements come back untyped, so callers must cast each entry themselves.
   */
  external override fun getSizeBucketEdgesBytes(): List<Any?>

  external override fun getMinBytesThreshold(): Long

  external override fun getCacheSaveMinIntervalSecs(): Long

  /**
   * Returned as a Short whose meaning is set on the native side.
   */
  external override fun getComputationMode(): Short

  external override fun getEnableAdjustmentForUpstreamLatency(): Boolean

  external override fun getEnableHttpLayerBweCacheLoad(): Boolean

  external override fun getEnableHttpLayerBweCacheSave(): Boolean

  external override fun getEnableBase64EncodingForCache(): Boolean

  external override fun getEwmaLowPassFilterAlphaMultiplier(): Double

  external override fun getEwmaMaxBandwidthMultiplier(): Double

  external override fun getEwmaMinBandwidthMultiplier(): Double

  external override fun getEwmaUseLowPassFilter(): Boolean
}
