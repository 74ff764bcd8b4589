/*
 * Wraps the native-backed presence client. Its constructor fetches a gateway client and a
 * scheduled executor from injected providers and binds them to a new DgwPresenceClient. It then
 * forwards stream setup and the presence user-setting toggle to that client. Binding happens
 * during construction, so both forwarding methods reach a client whose native handle is already
 * set.
 */
package com.facebook.distribgw.client.presence

import app.messaging.InjectedPropertyFactory
import com.facebook.distribgw.client.di.DGWClientProvider
import com.facebook.distribgw.client.di.DgwExecutorProvider
import com.facebook.distribgw.client.presence.binding.DgwPresenceClient
import com.facebook.distribgw.client.presence.stream.PresenceStreamSendCallback
import com.facebook.distribgw.client.presence.streamhandler.PresenceStreamHandler
import dalvik.annotation.optimization.NeverInline

public class DgwPresenceClientImpl {
  /**
   * Resolved through the injection factory when first read, which here happens in the init block
   * below.
   */
  private val dgwClientProvider: DGWClientProvider by InjectedPropertyFactory.create(131239)

  private val dgwExecutorProvider: DgwExecutorProvider by InjectedPropertyFactory.create(131240)

  /**
   * Uses the constructor whose Int argument is ignored, and its native handle stays null until the
   * init block calls setHybridData.
   */
  private final val dgwPresenceClient: DgwPresenceClient = DgwPresenceClient(0)

  init {
    dgwPresenceClient.setHybridData(dgwClientProvider.get(), dgwExecutorProvider.get())
  }

  public fun establishStream(
    sessionId: String,
    name: String,
    priority: Int,
    tag: String,
    streamType: String,
    contentType: String,
    destination: String,
    streamHandler: PresenceStreamHandler,
    sendCallback: PresenceStreamSendCallback,
    serviceId: String = DgwPresenceClient.DEFAULT_SERVICE_ID
  ) {
    // Forwards every argument unchanged and always sends null metadata, so this entry point cannot
    // attach stream metadata.
    dgwPresenceClient.establishStream(
        sessionId = sessionId,
        name = name,
        priority = priority,
        tag = tag,
        streamType = streamType,
        contentType = contentType,
        destination = destination,
        streamHandler = streamHandler,
        sendCallback = sendCallback,
        serviceId = serviceId,
        metadata = null
    )
  }

  @NeverInline
  public fun setPresenceUserSettingEnabled(state: Boolean, inlineEnabledState: String) {
    // Passes both values straight to the native setter and changes no state in this class.
    dgwPresenceClient.setPresenceUserSettingEnabled(state = state, inlineEnabledState = inlineEnabledState)
  }
}
