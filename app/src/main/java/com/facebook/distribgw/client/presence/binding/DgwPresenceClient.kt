/*
 * Kotlin side of a JNI bridge for presence. The native library loads when the class initializes,
 * and initHybrid builds a native peer from a gateway client and executor. The returned HybridData
 * handle links this object's instance calls to that peer, so instance calls rely on setHybridData
 * having run.
 */
package com.facebook.distribgw.client.presence.binding

import com.facebook.distribgw.client.DGWClient
import com.facebook.distribgw.client.presence.stream.PresenceStreamSendCallback
import com.facebook.distribgw.client.presence.streamhandler.PresenceStreamHandler
import com.facebook.jni.HybridData
import com.facebook.soloader.SoLoader
import java.util.concurrent.ScheduledExecutorService

public class DgwPresenceClient {
  @JvmField
  public var mHybridData: HybridData? = null

  public constructor()

  // The argument is ignored.
  public constructor(unused: Int)

  public external fun initHybrid(dgwClient: DGWClient, dgwExecutor: ScheduledExecutorService): HybridData

  @Synchronized
  public fun setHybridData(dgwClient: DGWClient, dgwExecutor: ScheduledExecutorService) {
    // Synchronized, so concurrent binds assign one at a time, and a later call replaces the
    // earlier handle.
    mHybridData = initHybrid(dgwClient = dgwClient, dgwExecutor = dgwExecutor)
  }

  /**
   * Kotlin defaults apply only to Kotlin callers, and the native side always receives explicit
   * values, including a possibly null metadata map.
   */
  public external fun establishStream(
    sessionId: String,
    name: String,
    priority: Int,
    tag: String,
    streamType: String,
    contentType: String,
    destination: String,
    streamHandler: PresenceStreamHandler,
    sendCallback: PresenceStreamSendCallback,
    serviceId: String = DEFAULT_SERVICE_ID,
    metadata: Map<String?, String?>? = null
  )

  public external fun setPresenceUserSettingEnabled(state: Boolean, inlineEnabledState: String)

  public companion object {
    public const val DEFAULT_SERVICE_ID: String = "mqttbypass"

    // Runs in the outer class's static initializer, so the library is loaded before any external
    // method here can be invoked.
    init {
      SoLoader.loadLibrary("presencedgw-jni")
    }

    // Static natives need no instance or handle, so they can run before any client is bound.
    @JvmStatic
    public external fun logPresenceInitBlockedStatic(reason: String)

    @JvmStatic
    public external fun logPresenceUserSettingChangedStatic(state: Boolean, inlineEnabledState: String)
  }
}
