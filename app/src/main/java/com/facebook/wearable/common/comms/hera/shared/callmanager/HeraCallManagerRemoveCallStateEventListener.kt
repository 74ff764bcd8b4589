/*
 * Unregisters a call-state listener while holding callStateEventListenersMutex, suspending until
 * the lock frees so removal never overlaps other locked access.
 */
package com.facebook.wearable.common.comms.hera.shared.callmanager

import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.ICallStateListener
import kotlinx.coroutines.sync.withLock

suspend fun HeraCallManager.removeCallStateEventListener(listener: ICallStateListener) {
  callStateEventListenersMutex.withLock { callStateEventListeners.remove(listener) }
}
