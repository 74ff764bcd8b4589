/*
 * Stores the context, the config and an IntentDispatcher2 resolved from that context. It then
 * registers itself with the given listener registry, and only afterwards stores the host handler,
 * so the registry receives this object while handler is still unset. currentContext starts equal
 * to appContext but can be reassigned, and the constructor never sets helper.
 */
package app.messaging;

import android.content.Context;

public final class ContextRegistrar extends BaseActivityResultListener {
   public ReadinessController helper;
   public final Context appContext;
   public final ThreadSettingsThreadKeyProvider config;
   public Context currentContext;
   public final IntentDispatcher2 registry;
   public final BannerActionHandler handler;

   public ContextRegistrar(
      Context appContext,
      ListenerRegistry dispatcherRegistry,
      BannerActionHandler host,
      ThreadSettingsThreadKeyProvider config
   ) {
      this.appContext = appContext;
      this.config = config;
      this.currentContext = appContext;
      this.registry = (IntentDispatcher2)ComponentLocator2.getComponent(appContext, 65605);
      dispatcherRegistry.register(this);
      this.handler = host;
   }
}
