/*
 * Captures, for one session, the application Context and two providers from ServiceLocator4. The
 * first uses the id that the background worker resolves as AccessChecker2, and the second uses the
 * id it resolves as SocialInboxRepository. Context and session are checked before super() runs.
 */
package com.facebook.messaging.socialinbox.plugins.msyslifecycle.coldstart;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SocialInboxColdStartMsysLifecycleImplementation {
   public final Context appContext;
   public final FbUserSession userSession;
   public final LazyProvider4 mobileConfig;
   public final LazyProvider4 cueFetcher;

   public SocialInboxColdStartMsysLifecycleImplementation(FbUserSession session, Context context) {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkArgumentNotNull(session);
      super();
      this.appContext = context;
      this.userSession = session;
      this.mobileConfig = ServiceLocator4.lazyService(session, 147594);
      this.cueFetcher = ServiceLocator4.lazyService(session, 114960);
   }
}
