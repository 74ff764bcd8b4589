/*
 * Holds what a restrict NUX flow needs, a session, two handles, state, fragment and user, and
 * forwards part of it to a NuxCallback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.selfremediation.restrict.nux.blocknux.NotReadyToBlockRestrictNuxFragment;
import com.facebook.user.model.User;

public final class NuxHandler {
   public FbUserSession session;
   public ServiceLocator7 first;
   public ServiceLocator7 second;
   public NuxState state;
   public NotReadyToBlockRestrictNuxFragment fragment;
   public User user;

   /**
    * Passes the session, an empty string, the state's title, the user turned into a key by
    * AppointmentEventHelper.toKey, the state's flags and count, and null last; a null state throws
    * NullPointerException before the callback runs.
    */
   public static final void invokeWithSession(NuxHandler handler, NuxCallback callback) {
      FbUserSession userSession = handler.session;
      NuxState nuxState = handler.state;
      callback.invoke(userSession, "", nuxState.title, AppointmentEventHelper.toKey(handler.user), nuxState.flags, nuxState.count, null);
   }
}
