/*
 * Holds a session, a reassignable context, an event sink, an event dispatcher and config.
 * Registering with the given listener registry is the constructor's last step, so every field is
 * set before the registry sees this object.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadContextBinder extends BaseActivityResultListener {
   public final FbUserSession userSession;
   public Context context;
   public final ThreadViewDependencies2 eventSink;
   public final EventDispatcher dispatcher;
   public final ThreadSettingsThreadKeyProvider config;

   public ThreadContextBinder(
      Context context,
      FbUserSession userSession,
      EventDispatcher dispatcher,
      ListenerRegistry dispatcherRegistry,
      ThreadViewDependencies2 eventSink,
      ThreadSettingsThreadKeyProvider config
   ) {
      this.userSession = userSession;
      this.context = context;
      this.eventSink = eventSink;
      this.dispatcher = dispatcher;
      this.config = config;
      dispatcherRegistry.register(this);
   }
}
