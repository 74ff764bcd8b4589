/*
 * Forwards static d, e and w calls to one shared instance tagged HeraManager.
 */
package com.facebook.wearable.common.comms.hera.shared.logging

/**
 * Log instance tagged for the Hera manager
 */
class RemoteLog : BaseLog() {
  companion object {
    private var instance = RemoteLog()

    init {
      // Runs once when the companion initializes, before any forwarded call.
      instance.tag = "HeraManager"
    }

    fun d(str: String) = instance.d(str)

    fun e(str: String) = instance.e(str)

    fun w(str: String) = instance.w(str)
  }
}
