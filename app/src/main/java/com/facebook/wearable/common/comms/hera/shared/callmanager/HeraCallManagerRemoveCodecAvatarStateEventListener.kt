/*
 * Unregisters a codec-avatar state listener while holding codecAvatarStateEventListenersMutex,
 * suspending until the lock is free so removal never overlaps other locked access.
 */
package com.facebook.wearable.common.comms.hera.shared.callmanager

import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.ICodecAvatarStateListener
import kotlinx.coroutines.sync.withLock

suspend fun HeraCallManager.removeCodecAvatarStateEventListener(listener: ICodecAvatarStateListener) {
  codecAvatarStateEventListenersMutex.withLock { codecAvatarStateEventListeners.remove(listener) }
}
