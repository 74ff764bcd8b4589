/*
 * Serves as a BrowserExtensionFactory that forwards every extension request to one
 * AiAgentCartHandler built per instance. Its supported keys come from
 * singletonDefaultSet().
 */
package app.messaging

class DelegatingHandler : BrowserExtensionFactory {
  val delegate =
      AiAgentCartHandler(0).apply {
        enabledGate = ServiceFactory2.create(65)
        sessionProvider = HatchDispatchFunction.create(59)
        supportedCapabilities = BrowserHelpers.defaultFeatureSet()
      }

  override fun createExtension(context: ExtensionContext): Extension =
      delegate.handle(context)

  override fun getSupportedKeys(): Set<*> =
      singletonDefaultSet()
}
