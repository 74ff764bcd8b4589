/*
 * Shares three listener lists for call state, codec avatar state and device state. Each list is a
 * plain ArrayList with no locking of its own, so it stays consistent only when callers take its
 * matching Mutex. That Mutex is not reentrant: a coroutine that locks it twice deadlocks.
 */
package com.facebook.wearable.common.comms.hera.shared.callmanager

import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.ICallStateListener
import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.ICodecAvatarStateListener
import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.IDeviceStateListener
import kotlinx.coroutines.sync.Mutex

/** Holds the call engine's state listeners, each list guarded by its own mutex. */
class HeraCallManager {
    val callStateEventListenersMutex = Mutex()
    val callStateEventListeners: MutableList<ICallStateListener> = ArrayList()

    val codecAvatarStateEventListenersMutex = Mutex()
    val codecAvatarStateEventListeners: MutableList<ICodecAvatarStateListener> = ArrayList()

    val deviceStateEventListenersMutex = Mutex()
    val deviceStateEventListeners: MutableList<IDeviceStateListener> = ArrayList()
}
