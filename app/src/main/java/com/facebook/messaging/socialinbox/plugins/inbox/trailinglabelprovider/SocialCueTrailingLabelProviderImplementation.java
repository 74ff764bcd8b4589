/*
 * Mirrors the thread metadata provider: it checks the session, resolves a provider from
 * ServiceLocator4 under the same id, and builds a ThreadMetadataCallback from this instance, but
 * with 1 instead of 0 as the second argument.
 */
package com.facebook.messaging.socialinbox.plugins.inbox.trailinglabelprovider;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ThreadMetadataCallback;

import com.facebook.auth.usersession.FbUserSession;

public final class SocialCueTrailingLabelProviderImplementation {
   public final FbUserSession userSession;
   public final LazyProvider4 labelFetcher;
   public final ThreadMetadataCallback labelListener;

   public SocialCueTrailingLabelProviderImplementation(FbUserSession session) {
      Preconditions2.checkNotNull(session);
      super();
      this.userSession = session;
      this.labelFetcher = ServiceLocator4.lazyService(session, 197373);
      this.labelListener = new ThreadMetadataCallback(this, 1);
   }
}
