/*
 * Exposes a native logger config to Kotlin: each getter is an external method whose value comes
 * from native code bound to the supplied HybridData.
 */
package com.facebook.traffic.nts.tasos.bwe_state_logger

import com.facebook.jni.HybridData
import com.facebook.soloader.SoLoader

/**
 * JNI wrapper for native config
 */
class BandwidthStateLoggerConfigImpl(
    @JvmField val mHybridData: HybridData
) : BandwidthStateLoggerConfig {
    companion object {
        /**
         * Loading the library when the companion object is initialized makes the native symbols
         * available before an external getter runs.
         */
        init {
            SoLoader.loadLibrary("bwe_state_logger")
        }
    }

    external override fun getBandwidthCheckIntervalSecs(): Long

    external override fun getEnableUploadHttpBweLogging(): Boolean
}
