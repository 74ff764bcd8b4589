/*
 * Pairs a user session with a service locator channel.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder14 {
   public FbUserSession session;
   public ServiceLocator7 channel;
}
