/*
 * Wraps a native generator through JNI, where create() loads the native library and then
 * constructs an instance that the native side backs through HybridData.
 */
package com.meta.images.cachekey.jni

import com.facebook.jni.HybridData
import com.facebook.soloader.SoLoader

class CdnCacheKeyGenerator private constructor() {
    private external fun initHybrid(): HybridData

    @JvmField
    val mHybridData: HybridData = this.initHybrid()

    external fun generateKey(url: String?, resizeVariant: String?): String?

    external fun isInitialized(): Boolean

    external fun initializeKeyGenerator(flavor: String?): String?

    external fun enableLogging()

    companion object {
        const val INIT_SUCCESS: String = "SUCCESS"

        @JvmStatic
        fun create(): CdnCacheKeyGenerator {
            // The library must load before construction, because the mHybridData initializer calls
            // the native initHybrid.
            SoLoader.loadLibrary("images_cdn_cache_key_jni")
            return CdnCacheKeyGenerator()
        }
    }
}
