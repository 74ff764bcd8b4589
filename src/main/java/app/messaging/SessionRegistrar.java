/*
 * Stores the session and context, using the same context for both appContext and hostContext, and
 * resolves an IntentDispatcher2 from it. It then registers itself with the given listener
 * registry, and only afterwards stores the host handler, so handler is unset during registration;
 * the constructor never sets helper.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRegistrar extends BaseActivityResultListener {
   public ReadinessController helper;
   public final FbUserSession userSession;
   public final Context appContext;
   public final Context hostContext;
   public final IntentDispatcher2 registry;
   public final BannerActionHandler handler;

   public SessionRegistrar(
      Context appContext, FbUserSession userSession, ListenerRegistry dispatcherRegistry, BannerActionHandler host
   ) {
      this.userSession = userSession;
      this.appContext = appContext;
      this.hostContext = appContext;
      this.registry = (IntentDispatcher2)ComponentLocator2.getComponent(appContext, 65605);
      dispatcherRegistry.register(this);
      this.handler = host;
   }
}
