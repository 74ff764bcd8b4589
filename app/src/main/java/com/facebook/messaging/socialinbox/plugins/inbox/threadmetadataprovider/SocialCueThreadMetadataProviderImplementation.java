/*
 * Checks the session, then resolves a provider from ServiceLocator4 under the same id that the
 * thread metadata loader uses for its thread data fetcher. It also builds a ThreadMetadataCallback
 * from this instance and the argument 0.
 */
package com.facebook.messaging.socialinbox.plugins.inbox.threadmetadataprovider;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ThreadMetadataCallback;

import com.facebook.auth.usersession.FbUserSession;

public final class SocialCueThreadMetadataProviderImplementation {
   public final FbUserSession userSession;
   public final LazyProvider4 cueFetcher;
   public final ThreadMetadataCallback threadMetadataListener;

   public SocialCueThreadMetadataProviderImplementation(FbUserSession session) {
      Preconditions2.checkNotNull(session);
      super();
      this.userSession = session;
      this.cueFetcher = ServiceLocator4.lazyService(session, 197373);
      this.threadMetadataListener = new ThreadMetadataCallback(this, 0);
   }
}
