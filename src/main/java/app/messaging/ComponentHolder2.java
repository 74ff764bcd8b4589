/*
 * Holds a user session, an executor, a component store and a context, and builds three providers
 * from them, the first of which receives this holder.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ComponentHolder2 {
   public final FbUserSession userSession;
   public final ListeningExecutorService config;
   public final ComponentStore store;
   public final Context context;
   public Provider4 viewFactory;
   public Provider4 serviceRef;
   public Provider4 bridgeRef;

   public ComponentHolder2(
      Context context, FbUserSession userSession, ComponentStore store, ListeningExecutorService config
   ) {
      this.userSession = userSession;
      this.config = config;
      this.store = store;
      this.context = context;
      // this is handed over before serviceRef and bridgeRef are assigned, so both are still null
      // at this point.
      this.viewFactory = new ComponentViewProvider(this, 2);
      this.serviceRef = ComponentLocator.locate(197310);
      // Uses the constructor's context argument, not the application context.
      this.bridgeRef = new ContextServiceProvider(context, 197299);
   }
}
