/*
 * Shows hardware-buffer frames on a SurfaceControl parented to a SurfaceView, on API 29 and later
 * only. The SurfaceControl is built in init when the surface is already valid, or otherwise lazily
 * on the first present. present commits each buffer in a transaction under presentLock and always
 * closes the buffer and its fence fd. onBufferReleased waits on a release fence and then signals
 * native code through nativePtr under releaseLock. Teardown detaches the SurfaceControl and
 * destroys it one cycle later. release runs this once, destroys the deferred handle and clears
 * nativePtr, and the released flag turns later present and fence calls into no-ops.
 */
package com.facebook.exoplayer2.dav1d

import android.hardware.HardwareBuffer
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.SurfaceView
import app.messaging.ReleaseCallbacks
import app.messaging.ReleaseFence
import app.messaging.RuntimeHelpers
import app.messaging.SurfaceControlBuilder
import app.messaging.SurfaceControlRef
import app.messaging.SurfaceHolderCallback
import app.messaging.SurfaceTransaction
import app.messaging.ViewUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class Dav1dSurfaceControlPresenter constructor(
    @JvmField val surfaceView: SurfaceView
) : Dav1dSurfaceControlPresenterApi {

    /**
     * Set by release, or in init below API 29; present and onBufferReleased check it first.
     */
    @JvmField
    val released = AtomicBoolean(false)

    /**
     * Guards nativePtr, so the native callback never runs with a pointer that release is clearing.
     */
    @JvmField
    val releaseLock = ReentrantLock()

    /**
     * Guards surfaceControl, pendingReleaseSC and the counters. It must be reentrant because
     * present calls createSurfaceControl while holding it.
     */
    @JvmField
    val presentLock = ReentrantLock()

    /**
     * Zero means no native context, and onBufferReleased then skips the native call.
     */
    @JvmField
    @Volatile
    var nativePtr: Long = 0

    @JvmField
    var surfaceControl: SurfaceControlRef? = null

    @JvmField
    @Volatile
    var activeSCRef: SurfaceControlRef? = null

    // Frame and drop counters for throttled diagnostic logging.
    @JvmField
    var presentedFrames = 0L

    @JvmField
    var droppedFrames = 0L

    // Surface lifecycle callbacks registered on the SurfaceView's holder.
    @JvmField
    val holderCallback = SurfaceHolderCallback(this)

    @JvmField
    @Volatile
    var targetWidth = 0

    @JvmField
    @Volatile
    var targetHeight = 0

    /**
     * The handle detached by the last releaseSurfaceControl; it is destroyed on the next teardown
     * or in release.
     */
    @JvmField
    var pendingReleaseSC: SurfaceControlRef? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            surfaceView.holder.addCallback(holderCallback)

            val holder = surfaceView.holder
            val surface = holder.surface
            val isValid = surface != null && surface.isValid
            // Prefer SurfaceView getters; fall back to SurfaceHolder when
            // the view reports 0.
            val w = if (surfaceView.width > 0) surfaceView.width else holder.surfaceFrame.width()
            val h = if (surfaceView.height > 0) surfaceView.height else holder.surfaceFrame.height()
            // Validity was just checked on the holder's surface, so force skips the recheck inside
            // createSurfaceControl.
            if (w > 0 && h > 0 && isValid) {
                targetWidth = w
                targetHeight = h
                createSurfaceControl(force = true)
                surfaceView.width
                surfaceView.height
                holder.surfaceFrame.width()
                holder.surfaceFrame.height()
            } else {
                val svW = surfaceView.width
                val svH = surfaceView.height
                val holderW = holder.surfaceFrame.width()
                val holderH = holder.surfaceFrame.height()
                Log.w(
                    TAG,
                    "init: deferring SC surfaceValid=$isValid (view=${svW}x$svH, " +
                        "frame=${holderW}x$holderH)"
                )
            }
        } else {
            // Mark released so later calls no-op.
            Log.w(TAG, "SurfaceControlCompat requires API 29+, current: 28")
            released.set(true)
        }
    }

    companion object {
        const val TAG = "Dav1dSCPresenter"

        // Maximum wait for a release fence.
        const val RELEASE_FENCE_TIMEOUT_MS = 500L

        /**
         * 500 ms times 1,000,000 gives 500,000,000 ns, the unit that fence await takes.
         */
        const val RELEASE_FENCE_TIMEOUT_NS = RELEASE_FENCE_TIMEOUT_MS * 1_000_000L
    }

    /**
     * Closes the fd and yields null, for callers that must return a nullable fence.
     */
    private fun closeFenceAndGetNull(fenceFd: Int): ReleaseFence? {
        closeFenceFd(fenceFd)
        return null
    }

    /**
     * Does nothing when a handle already exists. Every failure leaves surfaceControl null, so a
     * later present can try again.
     */
    fun createSurfaceControl(force: Boolean = false) {
        presentLock.withLock {
            if (surfaceControl == null) {
                val surface = ViewUtils.extractSurface(surfaceView)
                if (surface == null) {
                    Log.w(TAG, "createSurfaceControl: surface is null, deferring SC creation")
                } else if (!force && !surface.isValid) {
                    // Only a forced call skips the surface validity check.
                    Log.w(TAG, "createSurfaceControl: surface not valid, deferring SC creation")
                } else {
                    try {
                        val builder = SurfaceControlBuilder().impl
                        builder.setName("Dav1dSurfaceControlPresenter")
                        builder.setParent(surfaceView)
                        val handle = builder.build()
                        val sc = SurfaceControlRef()
                        sc.handle = handle
                        // A freshly built SC can still be invalid, e.g. when the
                        // parent SC is stale.
                        if (!handle.isValid()) {
                            Log.e(TAG, "createSurfaceControl: SC not valid after build! Parent SC may be stale.")
                            try {
                                sc.release()
                            } catch (e: Exception) {
                                Log.w(TAG, "createSurfaceControl: failed to release invalid SC", e)
                            }
                        } else {
                            // Only a valid handle is kept, and it becomes both the owned and the
                            // active reference.
                            surfaceControl = sc
                            activeSCRef = sc
                        }
                    } catch (e: Exception) {
                        Log.w(TAG, "Failed to create SurfaceControlCompat", e)
                    }
                }
            }
        }
    }

    private external fun nativeOnBufferReleased(nativePtr: Long, fenceFd: Int)

    /**
     * If no release has happened, this waits at most 500 ms and goes on even after a timeout. The
     * fence is closed on every path. Native code then gets -1 as the fd, because the fence has
     * already been awaited and closed here.
     */
    fun onBufferReleased(releaseFence: ReleaseFence) {
        if (released.get()) {
            releaseFence.close()
            return
        }

        try {
            val completed = releaseFence.fence.await(RELEASE_FENCE_TIMEOUT_NS)
            if (!completed) {
                Log.w(TAG, "Timeout waiting for release fence after ${RELEASE_FENCE_TIMEOUT_MS}ms")
            }
        } finally {
            releaseFence.close()
        }

        // Reading nativePtr under releaseLock orders this call against release, which zeroes it
        // under the same lock.
        releaseLock.withLock {
            val ptr = nativePtr
            if (ptr != 0L) {
                nativeOnBufferReleased(ptr, -1)
            }
        }
    }

    fun releaseSurfaceControl() {
        // Phase 1: take the SC handle under presentLock.
        val thisSC = presentLock.withLock {
            // With no handle, the block yields null and the whole method returns early.
            val sc = surfaceControl ?: return@withLock null
            surfaceControl = null
            activeSCRef = null
            sc
        } ?: return

        // Phase 1b: detach the SC from its parent before releasing it.
        try {
            val tx = SurfaceTransaction()
            tx.reparent(thisSC)
            // Errors here are logged and teardown goes on, so the handle is still deferred below.
            tx.commit()
            tx.close()
        } catch (e: Exception) {
            Log.w(TAG, "Error during SC reparent on teardown", e)
        }

        // Phase 2: release the previously deferred SC and defer this one.
        presentLock.withLock {
            try {
                pendingReleaseSC?.release()
            } catch (e: Exception) {
                Log.w(TAG, "releaseSurfaceControl: failed to release deferred SC", e)
            }
            // The handle just detached stays alive until the next teardown or release, while the
            // older deferred one is destroyed now.
            pendingReleaseSC = thisSC
        }
    }

    /**
     * Returns true only when the transaction commits. The outer finally closes the buffer on every
     * path, and each path also closes fenceFd.
     */
    fun present(buffer: HardwareBuffer, fenceFd: Int, timestamp: Long): Boolean {
        try {
            if (released.get()) {
                closeFenceFd(fenceFd)
                return false
            }

            return presentLock.withLock {
                var sc = surfaceControl

                // Lazy SC creation once the surface has become valid.
                if (sc == null) {
                    val holder = surfaceView.holder
                    val holderSurface = holder.surface
                    if (holderSurface != null && holderSurface.isValid) {
                        // Dimensions are filled in only if init did not record them, and only when
                        // both are positive.
                        if (targetWidth == 0) {
                            val w = if (surfaceView.width > 0) surfaceView.width else holder.surfaceFrame.width()
                            val h = if (surfaceView.height > 0) surfaceView.height else holder.surfaceFrame.height()
                            if (w > 0 && h > 0) {
                                targetWidth = w
                                targetHeight = h
                            }
                        }
                        createSurfaceControl()
                    }
                    sc = surfaceControl
                    if (sc == null) {
                        // No SurfaceControl available yet. Drop this frame but
                        // close the fence FD.
                        droppedFrames++
                        if (droppedFrames <= 5) {
                            Log.w(TAG, "present(): SC null after lazy init, dropped=$droppedFrames")
                        }
                        closeFenceFd(fenceFd)
                        return false
                    }
                }

                if (!sc.handle.isValid()) {
                    droppedFrames++
                    Log.w(TAG, "present(): SC invalid, dropped=$droppedFrames")
                    closeFenceFd(fenceFd)
                    return false
                }

                activeSCRef = sc

                // The fence fd is closed before setBuffer, which is given a null fence.
                closeFenceFd(fenceFd)

                val txn = SurfaceTransaction()
                try {
                    txn.setVisible(sc, true)
                    // The release callback is built from this presenter.
                    val releaseCallback = ReleaseCallbacks.create(this, 12)
                    txn.transaction.setBuffer(buffer, sc.handle, null, releaseCallback)
                    txn.commit()

                    presentedFrames++

                    if (presentedFrames <= 5 || presentedFrames % 100 == 0L) {
                        buffer.width
                        buffer.height
                        sc.dump()
                    }
                } catch (e: Exception) {
                    droppedFrames++
                    Log.w(TAG, "Transaction failed in present(), dropped=$droppedFrames", e)
                    // Because withLock is inline, this return exits present itself, and txn is
                    // still closed by the finally.
                    return false
                } finally {
                    txn.close()
                }
                true
            }
        } finally {
            buffer.close()
        }
    }

    override fun release() {
        // The body runs only when RuntimeHelpers.claimRelease accepts the released flag. The order
        // is: stop surface callbacks, detach the handle, destroy the deferred handle, then cut the
        // native link.
        if (RuntimeHelpers.claimRelease(released)) {
            // Stop receiving surface lifecycle events.
            try {
                surfaceView.holder.removeCallback(holderCallback)
            } catch (e: Exception) {
                Log.w(TAG, "release: unable to remove surface holder callback", e)
            }
            releaseSurfaceControl()

            // Destroy the SC that releaseSurfaceControl deferred.
            presentLock.withLock {
                try {
                    pendingReleaseSC?.release()
                } catch (e: Exception) {
                    Log.w(TAG, "release: failed to release deferred SC", e)
                }
                pendingReleaseSC = null
            }

            releaseLock.withLock {
                // Zeroing under releaseLock means a fence callback already inside its lock
                // finishes with the old pointer, and any later callback sees zero.
                nativePtr = 0
            }
        }
    }

    override fun setNativeContext(nativePtr: Long) {
        releaseLock.withLock {
            // Set under the same lock that onBufferReleased and release use.
            this.nativePtr = nativePtr
        }
    }

    private fun closeFenceFd(fenceFd: Int) {
        // A negative fd means there is no fence; adoptFd takes over the descriptor, so close
        // releases it.
        if (fenceFd >= 0) {
            try {
                ParcelFileDescriptor.adoptFd(fenceFd).close()
            } catch (e: Exception) {
                Log.w(TAG, "closeFenceFd: fd already closed or invalid", e)
            }
        }
    }
}
