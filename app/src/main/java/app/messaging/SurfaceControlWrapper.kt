/*
 * Owns a native surface control made from a Surface, compares and hashes wrappers by that handle,
 * and releases the handle on garbage collection.
 */
package app.messaging

import android.view.Surface
import androidx.graphics.surface.JniBindings

class SurfaceControlWrapper(surface: Surface, debugName: String) {
    @JvmField
    var nativeHandle: Long = JniBindings.nCreateFromSurface(surface, debugName)

    /**
     * A zero handle means native creation failed, so construction throws.
     */
    init {
        if (nativeHandle == 0L) {
            throw IllegalArgumentException()
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
            (other != null &&
             other::class.java == SurfaceControlWrapper::class.java &&
             (other as SurfaceControlWrapper).nativeHandle == nativeHandle)
    }

    override fun hashCode(): Int {
        val nativeHandle = nativeHandle
        return ProviderFactory.hashLong(nativeHandle)
    }

    fun finalize() {
        // Zeroing the handle after release stops a second call from releasing it twice.
        if (nativeHandle != 0L) {
            JniBindings.nRelease(nativeHandle)
            nativeHandle = 0L
        }
    }
}
