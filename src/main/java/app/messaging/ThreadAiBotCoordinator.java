/*
 * Composer data source keyed by ThreadParamsKeys.AI_BOT. It holds a session-scoped feature
 * provider and a ThreadColorUpdater listener created over itself.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadAiBotCoordinator extends ComposerDataSourceBase implements LoggingTagged {
   public final ServiceLocator7 featureSupplier;
   public final RefreshListener3 listener;

   public ThreadAiBotCoordinator(FbUserSession session) {
      this.featureSupplier = ServiceLocator4.getProvider(session, 114806);
      this.listener = new ThreadColorUpdater(this);
   }

   @Override
   public ColorKey getParamsKey() {
      return ThreadParamsKeys.AI_BOT;
   }
}
