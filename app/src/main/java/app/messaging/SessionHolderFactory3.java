/*
 * Builds a ThreadStatusUpdater for a user session, setting its session and a fresh state map from
 * CollectionFactory before returning it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class SessionHolderFactory3 {
   public static final ThreadStatusUpdater createSessionHolder(Object sessionObject) {
      // The argument is typed Object and cast, so a non-FbUserSession fails here.
      FbUserSession fbUserSession = (FbUserSession)sessionObject;
      Preconditions2.checkNotNull(fbUserSession);
      ThreadStatusUpdater updater = new ThreadStatusUpdater();
      updater.userSession = fbUserSession;
      updater.threadStates = CollectionFactory.newStateMap();
      // store fence before the object is published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return updater;
   }
}
