/*
 * Handles the COPY_LINK bundle by posting the given url to a CopyLinkMessageHandler on the main
 * looper, backed by a newly assembled ServiceSource.
 */
package app.messaging

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.facebook.auth.usersession.FbUserSession

class CopyLinkHandler : BundleHandler {
  val clipboardService = ServiceInjector.get(98417) as LinkCopyService

  override fun getBundleName(): String = "COPY_LINK"

  override fun handleBundle(
      context: Context,
      bundle: Bundle,
      userSession: FbUserSession,
      extras: Map<String, Any>
  ) {
    // Missing or non-string url values are ignored without error.
    if (!extras.containsKey("url")) return

    val urlValue = extras["url"]
    if (urlValue !is String) return

    val service = ServiceSource().apply {
      this.context = context
      onCopyClick = ContextualProviderFactory.provide(context, 49262)
      onShareClick = ProviderFactory2.create(98383)
      onDismiss = ProviderFactory2.create(148812)
      analytics = HatchDispatchLambda.createLazy(this, 70)
    }
    // The handler is also stored as service.shareTarget. Its session is service.analytics.value
    // cast to FbUserSession.
    val handler = CopyLinkMessageHandler(
      Looper.getMainLooper(),
      service.analytics.value as FbUserSession,
      service
    ).also { service.shareTarget = it }

    // Message code 1 carries the url string as its obj and is processed on the main thread.
    handler.sendMessage(handler.obtainMessage(1, urlValue))
  }

}
