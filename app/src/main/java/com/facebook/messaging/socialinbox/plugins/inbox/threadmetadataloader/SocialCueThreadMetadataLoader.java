/*
 * Keeps per-session state for loading thread metadata: a thread source, two providers resolved
 * through ServiceLocator4 for the given session, a lock object from CollectionFactory, and the
 * loaded list and map. The constructor checks both arguments before super() runs. It starts the
 * map as EmptyMapHolder.INSTANCE, so the map is non-null before anything else assigns it, and it
 * binds the refresh callback to this instance as an ErrorMessageHelper.
 */
package com.facebook.messaging.socialinbox.plugins.inbox.threadmetadataloader;

import app.messaging.CollectionFactory;
import app.messaging.EmptyMapHolder;
import app.messaging.ErrorMessageHelper;
import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ThreadActionListener3;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SocialCueThreadMetadataLoader {
   public final ThreadActionListener3 threadSource;
   public final FbUserSession userSession;
   public final LazyProvider4 threadDataFetcher;
   public final LazyProvider4 cueFetcher;
   public final Object lock = CollectionFactory.newLock();
   /**
    * metadataList stays null and metadataLoaded stays false until some other code assigns them.
    */
   public List metadataList;
   public Map metadataMap;
   public boolean metadataLoaded;
   public final Function0 refreshCallback;

   public SocialCueThreadMetadataLoader(FbUserSession session, ThreadActionListener3 threadSource) {
      Preconditions2.checkNotNull(threadSource);
      Preconditions2.checkArgumentNotNull(session);
      super();
      this.threadSource = threadSource;
      this.userSession = session;
      this.threadDataFetcher = ServiceLocator4.lazyService(session, 197373);
      this.cueFetcher = ServiceLocator4.lazyService(session, 114960);
      this.metadataMap = EmptyMapHolder.INSTANCE;
      this.refreshCallback = new ErrorMessageHelper(this, 84);
   }
}
