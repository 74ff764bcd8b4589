/*
 * Reads bandwidth estimates from native code for the object held by mHybridData, either as overall
 * download and upload BweStats or per bucket.
 */
package com.facebook.traffic.nts.tasos.http_layer_bwe

import com.facebook.jni.HybridData
import com.facebook.soloader.SoLoader

/**
 * JNI wrapper for native bandwidth estimates
 */
class HttpLayerBweImpl(@JvmField val mHybridData: HybridData) : HttpLayerBwe {
  companion object {
    init {
      SoLoader.loadLibrary("http_layer_bwe")
    }
  }

  external override fun getDownloadBwe(): BweStats

  external override fun getUploadBwe(): BweStats

  /**
   * Per-bucket results are untyped lists, so callers cast each element.
   */
  external override fun getDownloadBweByBucket(): List<Any?>

  external override fun getUploadBweByBucket(): List<Any?>
}
