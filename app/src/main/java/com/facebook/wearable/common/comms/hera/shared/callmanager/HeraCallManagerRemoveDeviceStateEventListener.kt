/*
 * Unregisters a device-state listener while holding deviceStateEventListenersMutex, suspending
 * until the lock frees so removal never overlaps other locked access.
 */
package com.facebook.wearable.common.comms.hera.shared.callmanager

import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.IDeviceStateListener
import kotlinx.coroutines.sync.withLock

suspend fun HeraCallManager.removeDeviceStateEventListener(listener: IDeviceStateListener) {
  deviceStateEventListenersMutex.withLock { deviceStateEventListeners.remove(listener) }
}
